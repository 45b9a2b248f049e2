/*
 * Empty open type that bounds the activities' view model parameter.
 */
package com.tellerel.core.base.viewmodel

open class BaseViewModel
