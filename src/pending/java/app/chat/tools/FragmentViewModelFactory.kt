/*
 * Builds the view model for one of eleven fragments, chosen by an integer id fixed at
 * construction. Each call to invoke casts the stored fragment and the owner producer to the types
 * that id expects. It takes the view model store from the producer's fragment and the default
 * creation extras from the stored fragment. It passes both, with a scope obtained for the
 * fragment, to ViewModelResolver along with the view model class. The result is returned as Any,
 * so callers must cast it back, and this class keeps no reference to what it returns.
 */
package app.chat.tools

import androidx.fragment.app.Fragment
import app.billing4.DashboardDiscoveryViewModel
import app.billing4.DashboardImageLabViewModel
import app.billing4.DiscoveryFragmentProvider
import app.chatsettings.ChatSettingsFragmentProvider
import app.chatsettings.ChatSettingsViewModel
import app.chatsettings.DefaultChatSettingsFragmentProvider
import app.chatsettings.DefaultChatSettingsViewModel
import app.features.RecognitionViewModel
import app.language.list.LanguageListFragmentProvider
import app.language.list.LanguageListViewModel
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFragment
import com.cyridex.feature_dashboard.presentation.DashboardImageLabBottomSheetFragment
import com.cyridex.feature_image_transform.presentation.ImageTransformBottomSheetDialogFragment
import com.cyridex.feature_image_upload.presentation.UploadImageFragment
import com.cyridex.feature_language.presentation.LanguageListFragment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import imagetransform2.ImageTransformViewModel
import imageupload.UploadImageProvider
import imageupload.UploadImageViewModel
import injection.ViewModelResolver
import producers.FragmentProducer
import splash.SplashScreenViewModel
import takephoto.TakePhotoViewModel

/**
 * One instance serves one fragment: id must match the concrete types of both fragment and
 * ownerProducer that its branch casts to, or invoke throws ClassCastException.
 */
internal class FragmentViewModelFactory(
    val fragment: Fragment,
    val ownerProducer: Function0<*>,
    val id: Int,
) : Function0<Any> {

    // The id selects which fragment's view model is resolved.
    override fun invoke(): Any {
        // Every id outside 0 to 9, including negative ones, falls to the last branch, so a wrong
        // id shows up as a failed cast there rather than as an error about the id.
        when (id) {
            0 -> {
                // The cast only checks the type; the local stays typed as Fragment and supplies
                // just the creation extras below.
                val fragment: Fragment = this.fragment as ToolsBottomSheetFragment
                // The store comes from the ToolsFragmentProvider's fragment rather than from
                // this.fragment, and the provider's own id does not matter here because only its
                // fragment property is read.
                val viewModelStore = (ownerProducer as ToolsFragmentProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                // AndroidX default creation extras carry the fragment's arguments, which a
                // SavedStateHandle built from them exposes; ToolsViewModel reads its "tools" entry
                // from such a handle.
                return ViewModelResolver.resolveViewModel(ToolsViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            1 -> {
                val fragment: Fragment = this.fragment as SplashScreenFragment
                // FragmentProducer's fragment is cast again to the branch's type, so for id 1 both
                // this.fragment and the producer's fragment must be SplashScreenFragment
                // instances.
                val viewModelStore = ((ownerProducer as FragmentProducer).fragment as SplashScreenFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(SplashScreenViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            2 -> {
                val fragment: Fragment = this.fragment as ImageTransformBottomSheetDialogFragment
                val viewModelStore = ((ownerProducer as FragmentProducer).fragment as ImageTransformBottomSheetDialogFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(ImageTransformViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            3 -> {
                val fragment: Fragment = this.fragment as UploadImageFragment
                // For ids 0, 3, 5, 6, 8 and 9 the producer's fragment is read without a further
                // cast, so only the producer's own type is checked.
                val viewModelStore = (ownerProducer as UploadImageProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(UploadImageViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            4 -> {
                val fragment: Fragment = this.fragment as TakePhotoFragment
                // As with ids 1, 2 and 7 and the last branch, the producer is a FragmentProducer,
                // and its fragment must match the same type as this.fragment.
                val viewModelStore = ((ownerProducer as FragmentProducer).fragment as TakePhotoFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(TakePhotoViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            5 -> {
                val fragment: Fragment = this.fragment as ChatSettingsFragment
                val viewModelStore = (ownerProducer as ChatSettingsFragmentProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(ChatSettingsViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            6 -> {
                val fragment: Fragment = this.fragment as DefaultChatSettingsFragment
                val viewModelStore = (ownerProducer as DefaultChatSettingsFragmentProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(DefaultChatSettingsViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            7 -> {
                val fragment: Fragment = this.fragment as RecognitionFragment
                val viewModelStore = ((ownerProducer as FragmentProducer).fragment as RecognitionFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(RecognitionViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            8 -> {
                val fragment: Fragment = this.fragment as LanguageListFragment
                val viewModelStore = (ownerProducer as LanguageListFragmentProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(LanguageListViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            9 -> {
                val fragment: Fragment = this.fragment as DashboardDiscoveryFragment
                val viewModelStore = (ownerProducer as DiscoveryFragmentProvider).fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(DashboardDiscoveryViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            else -> {
                // Reached for id 10 and any other unmatched value; both casts must then succeed on
                // a DashboardImageLabBottomSheetFragment.
                val fragment: Fragment = this.fragment as DashboardImageLabBottomSheetFragment
                val viewModelStore = ((ownerProducer as FragmentProducer).fragment as DashboardImageLabBottomSheetFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = com.bumptech.glide.f_2.F(fragment)
                return ViewModelResolver.resolveViewModel(DashboardImageLabViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
        }
    }
}
