/*
 * Base activity that inflates a layout by id and binds it through the binding class given as its
 * second type argument. It then hands off to the subclass's initView.
 */
package com.tellerel.core.base.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.tellerel.core.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : Any>(private val layoutId: Int) : Activity() {
    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    // bind(View) is the generated bindings' factory.
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = View.inflate(this, layoutId, null)
        setContentView(root)
        // Reads DB from the direct superclass's type arguments, so only a class that extends this
        // one directly with concrete types works. Index 0 is VM and index 1 is DB.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        mDatabind = type.getMethod("bind", View::class.java).invoke(null, root) as DB
        // Runs after mDatabind is set, so subclasses can use the binding inside initView.
        initView(savedInstanceState)
    }
}
