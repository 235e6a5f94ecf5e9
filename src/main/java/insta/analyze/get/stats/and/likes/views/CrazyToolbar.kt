/*
 * Adds a tap-able counter and an optional help label to a Toolbar, and lays them out by hand. The
 * counter TextView (id 15000) is built at construction and shows BillingManager.lookupValue. The
 * help TextView (id 16000) is created on first toggleHelp. After the normal toolbar layout,
 * onLayout pins the counter to the right and help to the left, centres any other TextView, and
 * moves the action menu so it ends where the counter starts. Tapping the counter only works once
 * the activity field is set from outside, and setTitle hides the counter on the shop screen.
 */
package insta.analyze.get.stats.and.likes.views

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import insta.analyze.get.stats.and.likes.R
import insta.analyze.get.stats.and.likes.activities.MainActivity
import app.network.BillingManager
import app.main.MainViewModel
import app.ui.common.InstructionsFragment
import app.request.util.ViewUtils

/**
 * Needs a non-null AttributeSet, so it is meant to be inflated from XML. Property initializers and
 * init blocks run in declaration order, so padding and counter both exist before the init block
 * below builds the counter view.
 */
class CrazyToolbar @JvmOverloads constructor( context: Context, attrs : AttributeSet) : Toolbar(context, attrs) {
    @JvmField
    val padding = ViewUtils.dpToPx(context, 10)
    /**
     * Must be assigned from outside for a counter tap to do anything; while null, taps are
     * ignored. onDetachedFromWindow sets it back to null.
     */
    var activity : MainActivity ?= null
    /**
     * Single shared predicate that onLayout uses to pick out only the TextView children.
     */
    class TextViewFilter private constructor() : Function1<View, Boolean> {
        override fun invoke(p1: View): Boolean {
            return p1 is TextView
        }
        companion object {
            @JvmField
            val instance : TextViewFilter
            init {
                instance = TextViewFilter()
            }
        }
    }
    override fun onDetachedFromWindow() {
        activity = null
        super.onDetachedFromWindow()
    }
    /**
     * Supplies the number shown by the counter; it is read here at construction and again on every
     * updateCounter call.
     */
    @JvmField
    val counter = BillingManager(context)

    init {
        val l = TextView(context).also {
            it.id = 15000
            val count = counter.lookupValue
            // Values 0..999 are shown as they are, anything else as whole thousands with integer
            // division: 999 gives "999 ", 1500 gives "1k ", 23999 gives "23k ". The trailing space
            // keeps the text apart from the circle drawable at the right.
            val c = if (count in 0..999) "$count " else "${ count / 1000 }k "
            it.text = c
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle, 0)
            // setTextAppearance(int) exists from API 23; older devices use the deprecated overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= 23) {
                it.setTextAppearance(R.style.TextSecondary_White)
            } else {
                @Suppress("DEPRECATION")
                it.setTextAppearance(context, R.style.TextSecondary_White)
            }
            it.setOnClickListener {
                activity?.let {
                    // Popping inclusively from the first entry empties the whole back stack. The
                    // count check matters because an empty stack has no entry at index 0.
                    if (it.supportFragmentManager.backStackEntryCount != 0) {
                        val first = it.supportFragmentManager.getBackStackEntryAt(0)
                        it.supportFragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // Setting selectedItemId runs the bottom navigation's selection handling, so
                    // this switches to the shop tab or, when the flag is on, to the alternate shop
                    // tab.
                    it.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = if ( MainViewModel.shared.isAltShopEnabled ) R.id.navigation_shop_alt else R.id.navigation_shop
                }
            }
        }
        this.addView(l)
    }

    /**
     * The base layout runs first and fixes each child's top and bottom; only the horizontal bounds
     * of TextView children are replaced, using the left and right given to this call.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        children.filter { TextViewFilter.instance(it) }.forEach {
            val real = it as TextView
            when (real.id) {
                15000,16000 -> {
                    if ( real.id == 16000) {
                        it.layout(left, real.top, real.width + left, real.bottom)
                        it.setPadding(padding, padding, padding, padding)
                        real.gravity = Gravity.START
                    } else {
                        it.layout(right - real.width, real.top, right, real.bottom)
                        it.setPadding(padding, padding, padding, padding)
                        real.gravity = Gravity.END
                    }
                }
                else -> {
                    // Any other TextView, such as the title, spans the full width with centred
                    // text. Padding equal to the navigation icon's width on both sides keeps the
                    // text clear of the icon while still centred; with no icon, the padding is
                    // left as it was.
                    it.layout(left, real.top, right, real.bottom)
                    navigationIcon?.let { icon ->
                        real.setPadding(icon.intrinsicWidth, 0, icon.intrinsicWidth, 0)
                    }
                    real.gravity = Gravity.CENTER
                }
            }
        }
        // The menu's actions (the stats screen) sit just left of the counter.
        findViewById<TextView>(15000)?.let { counter ->
            children.filter { it is ActionMenuView }.forEach { it.offsetLeftAndRight(counter.left - it.right) }
        }
    }
    /**
     * The click handler does not use the activity field. It unwraps the view's context, which must
     * be a ContextWrapper whose base context is a MainActivity, and otherwise the cast throws.
     * Padding and position are set later by onLayout.
     */
    private fun createHelpButton() {
        TextView(context).also {
            it.id = 16000
            it.text = context.getString( R.string.action_help )
            if (Build.VERSION.SDK_INT >= 23) {
                it.setTextAppearance(R.style.TextSecondary_White)
            } else {
                @Suppress("DEPRECATION")
                it.setTextAppearance(context, R.style.TextSecondary_White)
            }
            it.setOnClickListener {
                InstructionsFragment().show(((context as ContextWrapper).baseContext as MainActivity).supportFragmentManager, null)
            }
            addView(it)
        }
    }
    /**
     * Shows the existing help label, or creates it on the first call, so repeated calls never add
     * a second one. It never hides the label.
     */
    fun toggleHelp() {
        val help = findViewById<TextView>(16000)
        if (help != null) {
            ViewUtils.show(help)
        } else {
            createHelpButton()
        }
    }
    /**
     * Does nothing if the help label was never created.
     */
    fun hideHelp() {
        findViewById<TextView>(16000)?.let {
            ViewUtils.hide(it)
        }
    }
    /**
     * Uses the same formatting as the constructor. There is no null check because the init block
     * always adds view 15000.
     */
    fun updateCounter() {
        val count = counter.lookupValue
        findViewById<TextView>(15000).text = if (count in 0..999) "$count " else "${ count / 1000 }k "
    }
    /**
     * The counter becomes INVISIBLE rather than GONE, so it keeps its bounds and onLayout can
     * still line the action menu up against its left edge. The ?.let covers calls made before the
     * counter view exists.
     */
    override fun setTitle(title: CharSequence?) {
        when ( title.toString() ) {
            context.getString( R.string.title_shop ) -> {
                findViewById<TextView>(15000)?.let {
                    it.visibility = View.INVISIBLE
                    it.isClickable = false
                }
            }
            else -> {
                findViewById<TextView>(15000)?.let {
                    it.visibility = View.VISIBLE
                    it.isClickable = true
                }
            }
        }
        super.setTitle(title)
    }
}
