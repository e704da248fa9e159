/*
 * A predicate that returns true only when the given view is null.
 */
package com.weltedor.consumer.screens.base

import android.view.View

object ValidationNullViewPredicate : (View?) -> Boolean {
    override fun invoke(view: View?): Boolean {
        return view == null
    }
}
