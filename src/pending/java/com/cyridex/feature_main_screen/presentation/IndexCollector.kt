package com.cyridex.feature_main_screen.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Обрабатывает коллекцию flow.
 * После каждого индекса обновляет состояние и устанавливает флаг.
 */
internal class IndexCollector(
    private val model: MainScreenViewModel,
    private val flag: Ref.BooleanRef
) : FlowCollector<Int> {
    override suspend fun emit(index: Int) = handleIndex(index)

    /** Обновить состояние экрана по индексу */
    private suspend fun handleIndex(index: Int) {
        // The reducer reads the flag before it is set, so the first index sees it false and every
        // later index sees true.
        model.reduceState(ScreenIndexReducer(index, flag))
        flag.element = true
    }
}
