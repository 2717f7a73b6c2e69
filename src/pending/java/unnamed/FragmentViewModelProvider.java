/*
 * A composable that resolves a TranslateLanguageSwitchViewModel from the current
 * ViewModelStoreOwner and Koin scope, then finds the visible fragment of the hosting BaseActivity.
 * When there is no fragment it ends its restart group without rendering. Otherwise it launches a
 * remembered LanguagePreferenceSync effect built from the two strings, the callback and the
 * fragment. It then collects the view state and hands it, with three remembered view-model
 * callbacks, to TranslateLanguageSwitchScreen.render. The restart scope re-invokes it through
 * ProviderRestartLambda with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FragmentViewModelProvider {
    public static final void provideFragmentViewModel(ImageRepository imageRepository,
                                                      String str,
                                                      String str2,
                                                      Modifier modifier3,
                                                      Function2 function2,
                                                      Composer composer,
                                                      int changed) {
        imageRepository.getClass();
        function2.getClass();
        Composer f = (Composer) composer;
        f.startRestartGroup(-1604157811);
        int dirty;
        // Each argument owns a three-bit group (tested by 6, 48, 384, 3072, 24576). A zero group
        // means unknown, so the composer is asked, and 4, 32, 256, 2048 or 16384 marks a change.
        // For the first argument, bit 8 picks an instance check over an equality check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? f.changed(imageRepository) : f.changedInstance(imageRepository)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= f.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= f.changed(str2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= f.changed(modifier3) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= f.changedInstance(function2) ? 16384 : 8192;
        }
        // 9362 is every group set to "unchanged" and 9363 adds bit 0, so the body is skipped only
        // when all five arguments are unchanged and bit 0 is clear.
        if (f.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.KEY;
            ViewModelOwnerLocal.INSTANCE.getClass();
            d0k owner = ViewModelOwnerLocal.current(f);
            // An owner must be provided; without one the message goes to CoroutineErrors.report
            // and the function returns at once.
            if (owner == null) {
                CoroutineErrors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            wr4 extras = ExtrasProvider.from(owner);
            KoinScope scope = KoinComposeScope.current(f);
            TranslateLanguageSwitchViewModel viewModel = (TranslateLanguageSwitchViewModel) ViewModelResolver.resolve(ReflectionRenderer.FACTORY.kotlinClassOf(TranslateLanguageSwitchViewModel.class), owner.getViewModelStore(), extras, null, scope, null);
            Object context = f.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
            FragmentActivity activity;
            // Only a BaseActivity context is searched; any other context leaves the fragment null.
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            } else {
                activity = null;
            }
            FragmentManager supportFragmentManager;
            List list;
            Object visibleFragment;
            // Picks the topmost visible fragment of the hosting activity.
            if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null
                    && (list = supportFragmentManager.c.f()) != null) {
                // The iterator starts past the end and walks backwards, so the last visible
                // fragment in the list wins. If none is visible, ErrorLogger.fail runs and the
                // function returns.
                ListIterator listIterator = list.listIterator(list.size());
                do {
                    if (!listIterator.hasPrevious()) {
                        ErrorLogger.fail("List contains no element matching the predicate.");
                        return;
                    }
                    visibleFragment = listIterator.previous();
                } while (!((Fragment) visibleFragment).isVisible());
            } else {
                visibleFragment = null;
            }
            ComposerDefaults composerDefaults = Composer.a_4;
            Fragment fragment;
            // The two branches use distinct group keys. Once a fragment has been remembered, it is
            // reused on later recompositions even if another fragment becomes the visible one.
            if (visibleFragment == null) {
                f.startReplaceGroup(636146653);
                f.endReplaceGroup();
                fragment = null;
            } else {
                f.startReplaceGroup(636146654);
                Object remembered = f.rememberedValue();
                composerDefaults.getClass();
                if (remembered == Composer.Companion.getEmpty()) {
                    f.updateRememberedValue(visibleFragment);
                } else {
                    visibleFragment = remembered;
                }
                fragment = (Fragment) visibleFragment;
                f.endReplaceGroup();
            }
            // With no fragment nothing is rendered, but the restart scope is still registered so a
            // later recomposition calls the function again.
            if (fragment == null) {
                ComposeKey key2 = ComposeNodeDefaults.KEY;
                ScopeUpdateScope z = f.endRestartGroup();
                if (z != null) {
                    z.updateScope(new ProviderRestartLambda(imageRepository, str, str2, modifier3, function2, changed, 0));
                    return;
                }
                return;
            }
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | makes both changedInstance calls run every time, keeping the
            // composer's slot reads in a stable order. 112/32, 896/256 and 57344/16384 read the
            // change bits of the second, third and fifth arguments.
            boolean cfcChanged = f.changedInstance(viewModel) | (dirty & 112) == 32 | (dirty & 896) == 256 | (dirty & 57344) == 16384 | f.changedInstance(fragment);
            Object R2 = f.rememberedValue();
            if (cfcChanged || R2 == Composer.Companion.getEmpty()) {
                LanguagePreferenceSync languagePreferenceSync = new LanguagePreferenceSync(viewModel, str, str2, function2, fragment, null);
                f.updateRememberedValue(languagePreferenceSync);
                R2 = languagePreferenceSync;
            }
            // The effect key is the constant Unit, so the key itself never changes between
            // recompositions.
            CoroutineLaunchers.launchOnEffect(f, unit, (Function2) R2);
            TranslateLanguageSwitchViewModel.TranslateLanguageSwitchViewState state = (TranslateLanguageSwitchViewModel.TranslateLanguageSwitchViewState) SnapshotStateKt.collectAsState(viewModel.getViewState(), null, f, 0, 1).getValue();
            // Each callback is remembered in its own slot and rebuilt only when the view model
            // instance changes.
            boolean cfcChanged3 = f.changedInstance(viewModel);
            Object R3 = f.rememberedValue();
            if (cfcChanged3 || R3 == Composer.Companion.getEmpty()) {
                R3 = new FirstViewModelCallback(viewModel);
                f.updateRememberedValue(R3);
            }
            Function0 functionModifiers = (Function0) (FunctionModifiers) R3;
            boolean cfcChanged4 = f.changedInstance(viewModel);
            Object R4 = f.rememberedValue();
            if (cfcChanged4 || R4 == Composer.Companion.getEmpty()) {
                R4 = new SecondViewModelCallback(viewModel);
                f.updateRememberedValue(R4);
            }
            Function0 functionModifiers2 = (Function0) (FunctionModifiers) R4;
            boolean cfcChanged5 = f.changedInstance(viewModel);
            Object R5 = f.rememberedValue();
            if (cfcChanged5 || R5 == Composer.Companion.getEmpty()) {
                R5 = new ThirdViewModelCallback(viewModel);
                f.updateRememberedValue(R5);
            }
            Function0 functionModifiers3 = (Function0) (FunctionModifiers) R5;
            int stateStability = TranslateLanguageSwitchViewModel.TranslateLanguageSwitchViewState.STABILITY;
            // imageRepository's group moves from bits 1-3 to 4-6 and modifier3's from bits 10-12
            // to 16-18, matching their places as render's second and sixth arguments.
            TranslateLanguageSwitchScreen.render(state, imageRepository, functionModifiers, functionModifiers2, functionModifiers3, modifier3, f, ((dirty << 6) & 458752) | ((dirty << 3) & 112));
            ComposeKey key3 = ComposeNodeDefaults.KEY;
        } else {
            f.skipToGroupEnd();
        }
        ScopeUpdateScope z2 = f.endRestartGroup();
        if (z2 != null) {
            // The caller's original changed mask is passed on, not the computed dirty mask.
            z2.updateScope(new ProviderRestartLambda(imageRepository, str, str2, modifier3, function2, changed, 1));
        }
    }
}
