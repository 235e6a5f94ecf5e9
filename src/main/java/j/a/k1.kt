/*
 * Builds a text form of a circular linked list whose head is this object. It starts at d() and
 * follows e() until it reaches this again. Only nodes that are f1 are written, separated by
 * commas, as List{state}[...], and toString uses this form only when e0.b is true.
 */
package j.a

internal class k1: j.a.a.i(), w0 {
    override fun c(): k1 = this
    override fun a(): Boolean = true
    
    fun a(state: String): String {
        val sb = StringBuilder()
        sb.append("List")
        sb.append("{")
        sb.append(state)
        sb.append("}")
        sb.append("[")
        var first = true
        var cur: j.a.a.k = d() as j.a.a.k
        run d@{
            while (cur != this ) {
                if ( cur is f1 ) {
                    if ( first ) {
                        first = false
                    } else {
                        sb.append(", ")
                    }
                    sb.append(cur)
                }
                cur = cur.e()
            }
        }
        sb.append("]")
        return sb.toString()
    }
    
    override fun toString(): String = if ( e0.b ) a("Active") else super.toString()
}
