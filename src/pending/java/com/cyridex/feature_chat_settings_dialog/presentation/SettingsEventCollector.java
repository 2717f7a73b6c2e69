package com.cyridex.feature_chat_settings_dialog.presentation;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentKt;

import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;
import unnamed.CoroutineErrors;
import unnamed.FragmentResultLambda;
import unnamed.NavController;
import unnamed.NavigationUtils;

/**
 * Maps each settings action to one UI effect: a reason toast, paywall navigation, sign-in
 * navigation, or dismissal.
 */
public final class SettingsEventCollector implements FlowCollector {
    public final ChatSettingsFragment fragment;

    public SettingsEventCollector(ChatSettingsFragment chatSettingsFragment) {
        this.fragment = chatSettingsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        BaseChatSettingsViewModel.ChatSettingsAction chatSettingsAction = (BaseChatSettingsViewModel.ChatSettingsAction) obj;
        if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) {
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            // The model label is the single format argument for the unavailability reason string.
            Object[] objArr = {((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) chatSettingsAction).llm.getLabel()};
            chatSettingsFragment.getClass();
            String string = chatSettingsFragment.getResources().getString(((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) chatSettingsAction).modelUnavailabilityReason.getReasonRes(), objArr);
            string.getClass();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(chatSettingsFragment.requireContext(), string, 1).show();
        } else if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) {
            BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction navigateToSubscriptionAction = (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) chatSettingsAction;
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            FragmentManager parentFragmentManager = chatSettingsFragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            // The result listener is registered before navigating. It is scoped to the activity's
            // lifecycle rather than this dialog's.
            parentFragmentManager.setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY", chatSettingsFragment.requireActivity(), new FragmentResultLambda(2, parentFragmentManager, navigateToSubscriptionAction));
            NavController navController = FragmentKt.findNavController(chatSettingsFragment);
            Directions6.Companion companion = Directions6.Companion;
            Placement placement = navigateToSubscriptionAction.placement;
            AuthNavSource authNavSource = navigateToSubscriptionAction.authNavSource;
            companion.getClass();
            // Only placement is null-checked, and authNavSource is passed on unchecked.
            placement.getClass();
            NavigationUtils.navigateWithActionAnimations(navController, new Directions6.OpenHtmlWebViewPaywall(placement, authNavSource));
        } else if (chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) {
            BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction navigateToAuthorizationAction = (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) chatSettingsAction;
            ChatSettingsFragment chatSettingsFragment = this.fragment;
            FragmentManager parentFragmentManager = chatSettingsFragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            // Sign-in uses its own request key, so paywall and sign-in results never reach each
            // other's listener.
            parentFragmentManager.setFragmentResultListener("SIGN_IN_REQUEST_KEY", chatSettingsFragment.requireActivity(), new FragmentResultLambda(1, parentFragmentManager, navigateToAuthorizationAction));
            NavController navController = FragmentKt.findNavController(chatSettingsFragment);
            Directions6.Companion companion = Directions6.Companion;
            AuthNavSource source = navigateToAuthorizationAction.source;
            companion.getClass();
            source.getClass();
            NavigationUtils.navigateWithActionAnimations(navController, new Directions6.OpenAuthorization(source));
        } else {
            // CloseAction is the last expected action. Anything else goes to unreachable.
            if (!(chatSettingsAction instanceof BaseChatSettingsViewModel.ChatSettingsAction.CloseAction)) {
                CoroutineErrors.unreachable();
                return null;
            }
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
