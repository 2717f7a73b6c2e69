/*
 * Collects string values from a flow and passes each one to the host delegate as a state update.
 * Each update also carries the scope, refresh flag and bot answer captured at construction.
 */
package com.cyridex.feature_chat.presentation.chat.delegates;

import async.LaunchScope;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FollowUpQuestionsCollector implements FlowCollector {
    public final FollowUpViewModelDelegate host;
    public final LaunchScope followUpSource;
    public final boolean shouldRefresh;
    public final Message.BotAnswer botAnswer;

    public FollowUpQuestionsCollector(FollowUpViewModelDelegate host, LaunchScope followUpSource, boolean shouldRefresh, Message.BotAnswer botAnswer) {
        this.host = host;
        this.followUpSource = followUpSource;
        this.shouldRefresh = shouldRefresh;
        this.botAnswer = botAnswer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the collected flow emits only strings; any other type throws
        // ClassCastException here.
        String it = (String) value;
        this.host.updateState(new FollowUpViewModelDelegate$loadFollowUpQuestions$1$3$1(this.followUpSource, it, this.host, this.shouldRefresh, this.botAnswer));
        // Returns Unit right away, so emit never suspends and the flow is not held back by this
        // collector.
        return Unit.INSTANCE;
    }
}
