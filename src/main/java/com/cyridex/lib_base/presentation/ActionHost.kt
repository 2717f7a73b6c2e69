package com.cyridex.lib_base.presentation

/**
 * An activity that hosts BaseFragment screens; BaseFragment.actionHost is the fragment's activity
 * when it is one.
 */
interface ActionHost
