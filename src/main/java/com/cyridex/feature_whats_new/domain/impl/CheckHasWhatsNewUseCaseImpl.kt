/*
 * Answers whether any What's New items are available by checking that the shared items list is
 * non-empty.
 */
package com.cyridex.feature_whats_new.domain.impl

import whatsnew.CheckHasWhatsNewUseCase
import app.whatsnew.GetWhatsNewItemsUseCase

class CheckHasWhatsNewUseCaseImpl(
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
) : CheckHasWhatsNewUseCase {

    override suspend operator fun invoke(): Boolean {
        return getWhatsNewItemsUseCase.getAvailableItems().isNotEmpty()
    }
}
