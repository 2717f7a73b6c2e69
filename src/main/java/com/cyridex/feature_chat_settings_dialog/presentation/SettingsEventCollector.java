/*
 * Turns actions from the chat settings view model into effects on a ChatSettingsFragment: a toast
 * explaining why a model is unavailable, navigation to the subscription web view or to
 * authorization, or dismissing the sheet. Before it navigates to the paywall or to sign-in, it
 * registers a listener on the parent fragment manager. That listener is tied to the activity's
 * lifecycle. When a purchase or sign-in succeeds, the listener passes the tapped model to
 * selectInChat, which posts it as the sheet's result. Each listener clears itself after its first
 * result, whether or not that result was a success.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigateSafeKt;

public final class SettingsEventCollector implements FlowCollector {
    /**
     * Each branch of emit uses this fragment for its resources, context, parent fragment manager,
     * navigation controller or dismissal.
     */
    public final ChatSettingsFragment fragment;

    public SettingsEventCollector(ChatSettingsFragment chatSettingsFragment) {
        this.fragment = chatSettingsFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes only ChatSettingsAction values arrive; anything else throws
        // ClassCastException.
        BaseChatSettingsViewModel.ChatSettingsAction chatSettingsAction = (BaseChatSettingsViewModel.ChatSettingsAction) value;
        if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) {
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            // The model's label is the single format argument, so the reason string resource is
            // expected to take one placeholder.
            Object[] formatArgs = {((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) chatSettingsAction).getLlm().getLabel()};
            chatSettingsFragment.getClass();
            String reasonMessage = chatSettingsFragment.getResources().getString(((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) chatSettingsAction).getModelUnavailabilityReason().getReasonRes(), formatArgs);
            reasonMessage.getClass();
            Toast.makeText(chatSettingsFragment.requireContext(), reasonMessage, Toast.LENGTH_LONG).show();
        } else if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) {
            BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction navigateToSubscriptionAction = (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) chatSettingsAction;
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            FragmentManager parentFragmentManager = chatSettingsFragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            // The listener uses the activity as lifecycle owner rather than the sheet, so it can
            // still receive the result after the sheet is gone. Registering again under the same
            // key replaces any earlier listener.
            parentFragmentManager.setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY", chatSettingsFragment.requireActivity(), (key, result) -> {
                // A purchase (-1) hands the model to the chat as the sheet's own choice would.
                if (result.getInt("SUBSCRIPTION_REQUEST_KEY") == -1) {
                    selectInChat(parentFragmentManager, navigateToSubscriptionAction.getLlm());
                }
                // Clearing after the first result makes the listener one-shot; without it, a later
                // result under the same key would select the model again.
                parentFragmentManager.clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY");
            });
            NavController navController = NavHostFragment.findNavController(chatSettingsFragment);
            ChatSettingsFragmentDirections.Companion companion = ChatSettingsFragmentDirections.Companion;
            Placement placement = navigateToSubscriptionAction.getPlacement();
            AuthNavSource authNavSource = navigateToSubscriptionAction.getAuthNavSource();
            companion.getClass();
            placement.getClass();
            // The placement and the auth source come straight from the action; navigateSafe
            // performs the navigation.
            NavigateSafeKt.navigateSafe(navController, new ChatSettingsFragmentDirections.OpenHtmlWebViewFeature(placement, authNavSource));
        } else if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) {
            BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction navigateToAuthorizationAction = (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) chatSettingsAction;
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            FragmentManager parentFragmentManager = chatSettingsFragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            // A missing SUCCESS_KEY reads as false, so in that case the model is not selected but
            // the listener is still cleared.
            parentFragmentManager.setFragmentResultListener("SIGN_IN_REQUEST_KEY", chatSettingsFragment.requireActivity(), (key, result) -> {
                if (result.getBoolean("SUCCESS_KEY")) {
                    selectInChat(parentFragmentManager, navigateToAuthorizationAction.getLlm());
                }
                parentFragmentManager.clearFragmentResultListener("SIGN_IN_REQUEST_KEY");
            });
            NavController navController = NavHostFragment.findNavController(chatSettingsFragment);
            ChatSettingsFragmentDirections.Companion companion = ChatSettingsFragmentDirections.Companion;
            // The action's source is wrapped in a new AuthNavSource for the authorization
            // destination.
            AuthNavSource source = new AuthNavSource(navigateToAuthorizationAction.getSource(), "");
            companion.getClass();
            source.getClass();
            NavigateSafeKt.navigateSafe(navController, new ChatSettingsFragmentDirections.OpenAuthorization(source));
        } else {
            // CloseAction is the last handled type; any other action throws
            // NoWhenBranchMatchedException.
            if (!(chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.CloseAction)) {
                throw new NoWhenBranchMatchedException();
            }
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * The sheet is gone once the paywall or sign-in has opened: the model that was tapped goes to
     * the chat under the sheet's own result key.
     */
    private static void selectInChat(FragmentManager parentFragmentManager, com.cyridex.lib_api_core.client.LLM llm) {
        // The model goes into the bundle under CHAT_SETTINGS_MODEL_REQUEST_KEY, so the listener
        // for CHAT_SETTINGS_REQUEST_KEY must read it back under that inner key.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("CHAT_SETTINGS_MODEL_REQUEST_KEY", llm));
        parentFragmentManager.setFragmentResult("CHAT_SETTINGS_REQUEST_KEY", bundle);
    }
}
