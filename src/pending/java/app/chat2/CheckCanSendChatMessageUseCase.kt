/*
 * Decides whether a chat message may be sent and, if not, which limit blocks it, returning an
 * ApiAllowanceResult. With an assistant enabled, the model and file flag are ignored, and the
 * outcome depends on the subscription and on the pro or free assistant counters. Otherwise each
 * model has its own branch. Pro-tier models refuse every non-subscriber and cap subscribers at a
 * daily request count. GPT4oMINI and CLAUDE_HAIKU pass any subscriber and check non-subscribers
 * against the shared free message counter. Non-subscribers sending a file get
 * COMMON_FILE_CHAT_LIMIT on every model branch.
 */
package app.chat2

import app.chat.config.ChatConfigAdapter
import app.chat.results.ApiAllowanceResult
import app.subscription.SubscriptionChecker
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigManager
import com.cyridex.lib_open_ai.client.LLM

/**
 * GPT4o and GPT5MINI take their daily cap from chatConfigAdapter.dailyProLimit(). The other pro
 * models read their own keys through chatConfigAdapter.configManager. The three trackers answer
 * hasRemaining for free chat, free assistants and pro assistants.
 */
class CheckCanSendChatMessageUseCase(
    private val chatConfigAdapter: ChatConfigAdapter,
    private val freeChatInteractor: FreeMessagesLimitTracker,
    private val freeAssistantInteractor: FreeAssistantsLimitTracker,
    private val proAssistantAvailableMessagesInteractor: ProAssistantsLimitTracker,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val getProModelDailySuccessRequestsUseCase: DailyRequestCounter,
) {
    /**
     * isFileExist matters only for non-subscribers outside the assistant path.
     * ChatSettingsProvider calls this with both flags false to vet a pro default model.
     */
    suspend fun getLimitStatus(
        model: LLM,
        isFileExist: Boolean,
        isAssistantEnabled: Boolean,
    ): ApiAllowanceResult =
        if (isAssistantEnabled) {
            // Subscription decides which allowance applies. Subscribers draw only on the pro
            // assistant allowance, so one whose pro allowance is used up gets ASSISTANT_PRO_LIMIT
            // even if free assistant messages remain.
            val subscriptionExists = checkHasSubscriptionUseCase.hasSubscription()

            when {
                subscriptionExists -> {
                    when {
                        // hasRemaining decides outright, and no daily request count is consulted
                        // on the assistant path.
                        proAssistantAvailableMessagesInteractor.hasRemaining() -> {
                            ApiAllowanceResult.PASS_PRO
                        }

                        else -> {
                            ApiAllowanceResult.ASSISTANT_PRO_LIMIT
                        }
                    }
                }

                else -> {
                    when {
                        // Non-subscribers pass on assistants only while the free assistant counter
                        // reports messages left.
                        freeAssistantInteractor.hasRemaining() -> {
                            ApiAllowanceResult.PASS_FREE
                        }

                        else -> {
                            ApiAllowanceResult.ASSISTANT_FREE_LIMIT
                        }
                    }
                }
            }
        } else {
            // Subscription is read once before the model switch and shared by every branch below.
            val subscriptionExists = checkHasSubscriptionUseCase.hasSubscription()

            // This when has no else branch, so it must name every LLM value to compile. Adding a
            // model to LLM needs a new branch here that picks its free and pro outcomes.
            when (model) {
                LLM.GPT4o -> {
                    when {
                        // Non-subscribers never pass on a pro-tier model: a file chat reports the
                        // common file limit, and anything else reports the model's free limit.
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.GPT4_O_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            // A null count is treated as 0. The check uses >=, so with a daily
                            // limit of 5, counts 0 to 4 pass and a count of 5 blocks the next
                            // send.
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.GPT4o)

                            when {
                                (requestsCount ?: 0) >= chatConfigAdapter.dailyProLimit() -> {
                                    ApiAllowanceResult.GPT4_O_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // Same pattern as GPT4o, with its own free and daily results but the same
                // dailyProLimit() value as its cap.
                LLM.GPT5MINI -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.GPT5_MINI_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            // The count is requested for GPT5MINI itself and compared with the cap
                            // shared with GPT4o.
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.GPT5MINI)

                            when {
                                (requestsCount ?: 0) >= chatConfigAdapter.dailyProLimit() -> {
                                    ApiAllowanceResult.GPT5_MINI_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // From here on, pro models read their caps from remote config keys rather than
                // dailyProLimit().
                LLM.GPTo4MINI -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.GPT_O4_MINI_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.GPTo4MINI)
                            // The cast requires configManager to be a RemoteConfigManager and
                            // throws ClassCastException otherwise. coerceAtLeast(1) turns a
                            // configured 0 or negative value into 1, so a subscriber with count 0
                            // passes and count 1 then reaches the limit.
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.GPT_O4_MINI_PRO_QUESTIONS)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.GPT_O4_MINI_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // For non-subscribers without a file, this branch returns
                // GEMINI_25_PRO_DAILY_PRO_LIMIT, the same result subscribers get at the cap.
                LLM.GEMINI_25_PRO -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.GEMINI_25_PRO_DAILY_PRO_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.GEMINI_25_PRO)
                            // The cap is read from GEMINI_25_PRO_QUESTIONS on each call, with the
                            // same cast and minimum of 1 as the other remote-config caps.
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.GEMINI_25_PRO_QUESTIONS)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.GEMINI_25_PRO_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // ChatSettingsProvider lists DEEP_SEEK_R1 as forbidden while the DEEP_SEEK flag is
                // off, but this method never checks that flag. It applies the usual subscription
                // and daily-count rules.
                LLM.DEEP_SEEK_R1 -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.DEEP_SEEK_R1_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.DEEP_SEEK_R1)
                            // The cap comes from DEEP_SEEK_R1_PRO_QUESTIONS and is at least 1.
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.DEEP_SEEK_R1_PRO_QUESTIONS)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.DEEP_SEEK_R1_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // Plain Sonar caps subscribers by the SONAR_REASONING_PRO_DAILY_LIMIT key.
                LLM.PERPLEXITY_SONAR -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.SONAR_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.PERPLEXITY_SONAR)
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.SONAR_REASONING_PRO_DAILY_LIMIT)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.SONAR_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // For non-subscribers, deep research returns SONAR_FREE_LIMIT, the same result as
                // plain Sonar. Subscribers get their own daily count, config key and daily-limit
                // result.
                LLM.PERPLEXITY_SONAR_DEEP_RESEARCH -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.SONAR_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.PERPLEXITY_SONAR_DEEP_RESEARCH)
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.SONAR_DEEP_RESEARCH_PRO_DAILY_LIMIT)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.SONAR_DEEP_RESEARCH_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // Claude Sonnet reports CLAUDE_3_5_SONNET results and reads its cap from
                // SONNET_PRO_QUESTIONS.
                LLM.CLAUDE_SONNET -> {
                    when {
                        !subscriptionExists -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.CLAUDE_3_5_SONNET_FREE_LIMIT
                                }
                            }
                        }

                        else -> {
                            val requestsCount = getProModelDailySuccessRequestsUseCase.getDailyRequestCount(LLM.CLAUDE_SONNET)
                            val proModelDailyLimit =
                                (chatConfigAdapter.configManager as RemoteConfigManager).getLong(ConfigKey.SONNET_PRO_QUESTIONS)
                                    .coerceAtLeast(1)

                            when {
                                (requestsCount ?: 0) >= proModelDailyLimit -> {
                                    ApiAllowanceResult.CLAUDE_3_5_SONNET_DAILY_PRO_LIMIT
                                }

                                else -> {
                                    ApiAllowanceResult.PASS_PRO
                                }
                            }
                        }
                    }
                }

                // Subscribers always pass here with no daily count. For everyone else the file
                // check comes first, then the free message counter.
                LLM.GPT4oMINI -> {
                    when {
                        subscriptionExists -> {
                            ApiAllowanceResult.PASS_PRO
                        }

                        else -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    when {
                                        // While free messages remain, the result is PASS_FREE.
                                        // Once the counter reports none, the model's own free
                                        // limit is returned.
                                        freeChatInteractor.hasRemaining() -> {
                                            ApiAllowanceResult.PASS_FREE
                                        }

                                        else -> {
                                            ApiAllowanceResult.GPT4_O_MINI_FREE_LIMIT
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // CLAUDE_HAIKU mirrors GPT4oMINI and checks the same
                // freeChatInteractor.hasRemaining(). When it reports none, non-subscribers are
                // blocked on both models.
                LLM.CLAUDE_HAIKU -> {
                    when {
                        subscriptionExists -> {
                            ApiAllowanceResult.PASS_PRO
                        }

                        else -> {
                            when {
                                isFileExist -> {
                                    ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                                }

                                else -> {
                                    when {
                                        freeChatInteractor.hasRemaining() -> {
                                            ApiAllowanceResult.PASS_FREE
                                        }

                                        else -> {
                                            ApiAllowanceResult.CLAUDE_3_HAIKU_FREE_LIMIT
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
