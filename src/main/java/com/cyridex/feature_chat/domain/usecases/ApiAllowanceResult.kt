/*
 * Lists seven allowance outcomes as plain constants, with no attached data.
 */
package com.cyridex.feature_chat.domain.usecases

enum class ApiAllowanceResult {
    SHOW_ADS_BANNER,
    SHOW_NORMAL_BANNER,
    PASS_FREE,
    PASS_PRO,
    GPT4_DAILY_PRO_LIMIT,
    GPT_FREE_LIMIT,
    IMAGE_FREE_LIMIT
}
