package com.tellerel.core.databinding

import android.view.View
import android.widget.FrameLayout
import com.tellerel.core.R

// activity_splash's binding, in the shape that data binding generates.
class ActivitySplashBinding(val root: View, val fl: FrameLayout) {
    companion object {
        @JvmStatic
        fun bind(root: View) = ActivitySplashBinding(root, root.findViewById<FrameLayout>(R.id.fl)!!)
    }
}
