/*
 * Counts uses in one Long and keeps its own ring-buffer queue of l0 tasks that k() runs one at a
 * time. Calls to c(flag) and a(flag) are meant to pair up with the same flag: an unconfined use
 * adds 1 shl 32 and any other adds 1. When a(flag) brings the count to zero and a non-unconfined
 * use was ever counted, the object, which must then be an r0, is shut down. Its pending queue is
 * closed, o() is run until it returns zero or less, and remaining delayed tasks go through
 * a(nanoTime, task).
 */
package j.a

internal abstract class q0: w_2() {

    @JvmField
    var g = 0L
    @JvmField
    var h = false
    @JvmField
    var i_2: j.a.a.c<l0<*>>? = null
    /**
     * With fewer than 2^32 regular uses, this is true exactly while at least one unconfined use is
     * counted.
     */
    fun j(): Boolean = g >= b(true)
    fun k(): Boolean {
        // Clears the head slot and moves head forward around the array. It returns false when
        // there is no queue or when head equals tail.
        val queue = this.i_2 ?: return false
        val head = queue.b
        var task: l0<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as l0<*>
        }
        return task?.let {
            it.run()
            true
        } ?: false
    }
    fun a(task: l0<*>) {
        val queue = this.i_2
            ?: j.a.a.c<l0<*>>().also {
                this.i_2 = it
            }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Wrapping with and (size - 1) only works for power-of-two array lengths, and doubling
        // keeps that property.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // queue is full: double the ring buffer and unroll it from the head
        if (queue.c == head) {
            // Example: with length 4 and head 2, tail has wrapped to 2. Slots 2..3 move to grown
            // 0..1 and slots 0..1 to grown 2..3, leaving head 0 and tail 4.
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }
    fun c(unconfined: Boolean) {
        g += b(unconfined)
        if (!unconfined) h = true
    }

    fun a(unconfined: Boolean) {
        g -= b(unconfined)
        // Returns while other uses remain; when e0.a is set, a count below zero throws.
        if (g > 0 ) return
        if (e0.a && g != 0L) throw AssertionError()
        // Set only by c(false), so a loop that only ever had unconfined uses is never shut down
        // here.
        if (!h) return
        val loop = this as r0
        q1.b.b()
        loop._isCompleted = 1
        if (e0.a && loop._isCompleted == 0) throw AssertionError()
        // close the pending queue
        while (true) {
            val pending = loop._queue
            // A null queue is swapped for t0.b, and a single Runnable is first wrapped in a new
            // j.a.a.m. If a compareAndSet loses a race, the loop reads the queue again.
            if (pending == null) {
                if (!r0.j_3.compareAndSet(loop, null, t0.b)) continue
            } else if (pending is j.a.a.m<*>) {
                pending.a()
            } else if (pending !== t0.b) {
                val newQueue = j.a.a.m<Runnable>(8, true)
                newQueue.a(pending as Runnable)
                if (!r0.j_3.compareAndSet(loop, pending, newQueue)) continue
            }
            break
        }
        while (loop.o() <= 0L) {}
        val nanoTime = System.nanoTime()
        // move remaining delayed tasks elsewhere
        while (true) {
            // Stops when _delayed is null or c() yields no task; every task moved is given the
            // same nanoTime.
            val delayed = loop._delayed as r0.c? ?: return
            val delayedTask = delayed.c() as r0.b? ?: break
            loop.a(nanoTime, delayedTask)
        }
    }
    fun b(unconfined: Boolean): Long = when ( unconfined ) {
        true -> 1L shl 32
        false -> 1L
    }
}
