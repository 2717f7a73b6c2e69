/*
 * Renders the photo-editing screens with Jetpack Compose. EditorEntry turns a type name into a
 * CreativeLabPresetUi and hands it to EditorPanel, ProcessPanel or TattooPanel according to the
 * preset's EditType. Each panel follows the same path. It obtains a view model from the current
 * ViewModelStoreOwner, remembers an ImageRepository, reads the Context, calls
 * LifecycleEffects.observeLifecycle and starts a keyed effect. It then reads the view model's UI
 * state, draws content whose callbacks are bound to the view model, and adds an ErrorDialog when
 * the state carries an enforcement error. Every memoized value lives in the Composer's slot table
 * and is read back by position, so each method must make its rememberedValue and changed calls in
 * the same sequence on every pass.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and no fields; what they keep between passes lives in the
 * Composer's remembered slots or in the view models they obtain.
 */
public abstract class EditScreens
{
	/**
	 * Composes the editor that EditorEntry picks for REMOVE_BACKGROUND and UPSCALE_PHOTO, backed
	 * by a PresetViewModel. The flags use three bits per parameter after bit 0, in declaration
	 * order: preset 0xe, uri 0x70, onResult 0x380, onDone 0x1c00, onBack 0xe000 and handler
	 * 0x70000. In each group the shifted value 4 means the argument changed and 2 means it
	 * compared the same.
	 */
	public static final void EditorPanel(CreativeLabPresetUi preset, Uri uri, Function2 onResult, Function0 onDone, Function0 onBack, TriFunction handler, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(371705126);
		// Compose change flags: each parameter gets its own bit group
		int dirty = changed | (composerImpl.changed(preset) ? 4 : 2) | (composerImpl.changedInstance(uri) ? 32 : 16) | (composerImpl.changedInstance(onResult) ? 256 : 128)
				| (composerImpl.changedInstance(onDone) ? 2048 : 1024) | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changedInstance(handler) ? 131072 : 65536);
		// The mask 0x12493 keeps bit 0 and the low "same" bit of every group. If all six
		// parameters compare equal, the masked dirty is 2+16+128+1024+8192+65536 = 74898, the
		// first argument is false, and only bit 0 can still make the body run.
		if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			pmd defaults = o74.a_4;
			// presetFlags == 4 means preset's group reports a change; the remembered values that
			// depend on the preset test this instead of asking the composer again.
			int presetFlags = dirty & 0xe;
			// The launch factory is rebuilt only when the preset or the uri changes, so pm8.a
			// below receives the same EditLaunchAction instance on ordinary recompositions.
			boolean launchChanged = presetFlags == 4 | composerImpl.changedInstance(uri);
			Object launchAction = composerImpl.rememberedValue();
			// A slot that still reads h74.b has never been written, as on the first composition,
			// so the value is created then even though no key changed.
			if (launchChanged || launchAction == h74.b) {
				launchAction = new EditLaunchAction(preset, uri, 0);
				composerImpl.updateRememberedValue(launchAction);
			}
			Function0 parameters = (Function0) launchAction;
			// rgb.a supplies the ViewModelStoreOwner from the composition; without one there is no
			// ViewModelStore to take the view model from.
			d0k owner = rgb.a(composerImpl);
			if (owner == null) {
				// The message is handed to kdg.g and the method returns at once, so none of the
				// code below runs.
				kdg.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			wr4 extras = yr4.a(owner);
			q7g viewModelScope = sqa.a(composerImpl);
			ghf reflection = chf.a;
			// pm8.a receives the view model class, the owner's ViewModelStore, the extras from
			// yr4.a, a null, the scope from sqa.a and the remembered EditLaunchAction built from
			// preset and uri.
			PresetViewModel viewModel = (PresetViewModel) pm8.a(reflection.b(PresetViewModel.class), owner.getViewModelStore(), extras, null, viewModelScope, parameters);
			q7g scope = sqa.a(composerImpl);
			// The repository is remembered against the scope from sqa.a; changed(null) is called
			// on every pass as well, so it keeps its place in the slot sequence even though the
			// value it checks never varies.
			boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(scope);
			Object repository = composerImpl.rememberedValue();
			if (scopeChanged || repository == h74.b) {
				repository = scope.b(reflection.b(ImageRepository.class), null, null);
				composerImpl.updateRememberedValue(repository);
			}
			ImageRepository imageRepository = (ImageRepository) repository;
			// The Context is read through consume on each executed pass and serves as a key for
			// both the effect and the error dialog's context lambda.
			Context context = (Context) composerImpl.consume(io_2.b);
			LifecycleEffects.observeLifecycle(viewModel, composerImpl, 8);
			// Effect keys are onDone (its group reads 2048 when changed), the view model, handler
			// (131072 when changed) and the Context. A change to onResult, onBack or uri alone
			// keeps the remembered BackgroundEffect.
			boolean effectChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(viewModel) | (0x70000 & dirty) == 131072 | composerImpl.changedInstance(context);
			Object effect = composerImpl.rememberedValue();
			if (effectChanged || effect == h74.b) {
				effect = new BackgroundEffect(viewModel, onDone, handler, context, null);
				composerImpl.updateRememberedValue(effect);
			}
			// ym6.d gets the composer, the view model and the remembered effect; the effect object
			// is replaced only when one of its keys changes, so a plain recomposition passes the
			// same instance again.
			ym6.d(composerImpl, viewModel, (Function2) effect);
			// The current ViewState is read once per executed pass and drives both the content
			// call and the enforcement check below.
			PresetViewModel.ViewState state = (PresetViewModel.ViewState) q8b.B(viewModel.getUiState(), composerImpl).getValue();
			int titleRes = preset.titleRes;
			// The result click is rebuilt when onResult changes (0x380 group equal to 256), when
			// the preset changes, or when a different view model instance is returned.
			boolean resultChanged = (dirty & 0x380) == 256 | presetFlags == 4 | composerImpl.changedInstance(viewModel);
			Object resultAction = composerImpl.rememberedValue();
			if (resultChanged || resultAction == h74.b) {
				// DispatchingFunction0 gets 23 here; ProcessPanel and TattooPanel build it with 24
				// and 22 from the same kinds of arguments.
				resultAction = new DispatchingFunction0(onResult, preset, viewModel, 23);
				composerImpl.updateRememberedValue(resultAction);
			}
			Function0 onResultClick = (Function0) resultAction;
			// The remove-background, upscale, reset, save and daily-limit actions capture only the
			// view model, so a new view model instance is the one key that rebuilds each of them.
			boolean removeChanged = composerImpl.changedInstance(viewModel);
			Object removeAction = composerImpl.rememberedValue();
			if (removeChanged || removeAction == h74.b) {
				removeAction = new RemoveBackgroundAction(viewModel);
				composerImpl.updateRememberedValue(removeAction);
			}
			Function0 onRemoveBackground = (Function0) removeAction;
			boolean upscaleChanged = composerImpl.changedInstance(viewModel);
			Object upscaleAction = composerImpl.rememberedValue();
			if (upscaleChanged || upscaleAction == h74.b) {
				upscaleAction = new UpscaleAction(viewModel);
				composerImpl.updateRememberedValue(upscaleAction);
			}
			Function0 onUpscale = (Function0) upscaleAction;
			boolean resetChanged = composerImpl.changedInstance(viewModel);
			Object resetAction = composerImpl.rememberedValue();
			if (resetChanged || resetAction == h74.b) {
				resetAction = new ResetAction(viewModel);
				composerImpl.updateRememberedValue(resetAction);
			}
			Function0 onReset = (Function0) resetAction;
			boolean saveChanged = composerImpl.changedInstance(viewModel);
			Object saveAction = composerImpl.rememberedValue();
			if (saveChanged || saveAction == h74.b) {
				saveAction = new SaveAction(viewModel);
				composerImpl.updateRememberedValue(saveAction);
			}
			Function0 onSave = (Function0) saveAction;
			boolean limitChanged = composerImpl.changedInstance(viewModel);
			Object limitAction = composerImpl.rememberedValue();
			if (limitChanged || limitAction == h74.b) {
				limitAction = new DailyLimitDismissAction(viewModel);
				composerImpl.updateRememberedValue(limitAction);
			}
			// Precedence gives 8 | ((dirty >> 3) & 0x1c00). Shifting by 3 moves onBack's group
			// from 0xe000 to 0x1c00, the group of Content's fourth parameter, onBack. The & keeps
			// only that group, so Content learns whether onBack changed, and 8 is always set.
			BackgroundEditorContent.Content(state, titleRes, imageRepository, onBack, onResultClick, onRemoveBackground, onUpscale, onReset, onSave, (Function0) limitAction,
					composerImpl, 8 | dirty >> 3 & 0x1c00);
			EditError error = state.enforcement;
			// The two outcomes open replace groups whose keys differ by one. When enforcement goes
			// back to null, the slots remembered for the dialog are dropped, and the next error
			// builds them afresh.
			if (error == null) {
				composerImpl.startReplaceGroup(1043627536);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceGroup(1043627537);
				boolean retryChanged = composerImpl.changedInstance(viewModel);
				Object retryAction = composerImpl.rememberedValue();
				if (retryChanged || retryAction == h74.b) {
					retryAction = new RetryAction(viewModel);
					composerImpl.updateRememberedValue(retryAction);
				}
				Function0 onRetry = (Function0) retryAction;
				boolean dismissChanged = composerImpl.changedInstance(viewModel);
				Object dismissAction = composerImpl.rememberedValue();
				if (dismissChanged || dismissAction == h74.b) {
					dismissAction = new DismissAction(viewModel);
					composerImpl.updateRememberedValue(dismissAction);
				}
				Function0 onDismiss = (Function0) dismissAction;
				boolean contextChanged = composerImpl.changedInstance(context);
				Object contextAction = composerImpl.rememberedValue();
				if (contextChanged || contextAction == h74.b) {
					// ContextLambda is keyed on the Context alone and gets 7 here, where
					// ProcessPanel passes 5 and TattooPanel 6.
					contextAction = new ContextLambda(context, 7);
					composerImpl.updateRememberedValue(contextAction);
				}
				// The dialog gets the error, the retry and dismiss actions bound to the view
				// model, and the context lambda; null and 0 fill its two remaining parameters.
				ErrorDialog.show(error, onRetry, onDismiss, (Function1) contextAction, null, composerImpl, 0);
				Unit unit = Unit.INSTANCE;
				composerImpl.endReplaceGroup();
			}
		}
		else {
			// On a skipped pass none of the remembered values above is read or replaced, and the
			// group's earlier output stays in place.
			composerImpl.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing read inside the group can ask for a
		// recomposition.
		ScopeUpdateScope scopeImpl = composerImpl.endRestartGroup();
		if (scopeImpl != null) {
			// The action captures the arguments and the caller's original changed value, not
			// dirty; its final 1 is the only argument that differs from ProcessPanel's use of the
			// same class.
			scopeImpl.updateScope(new EditRecomposeAction(preset, uri, onResult, onDone, onBack, handler, changed, 1));
		}
	}
	
	/**
	 * Resolves typeName to an EditType, looks up its preset in TakePhotoToolCatalog and composes
	 * the matching panel. typeName sits in the first flag group (0xe), where the panels keep their
	 * preset, and uri through handler occupy the same groups as in EditorPanel and ProcessPanel.
	 */
	public static final void EditorEntry(String typeName, Uri uri, Function2 onResult, Function0 onDone, Function0 onBack, TriFunction handler, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1263614996);
		int dirty = changed | (composerImpl.changed(typeName) ? 4 : 2) | (composerImpl.changedInstance(uri) ? 32 : 16) | (composerImpl.changedInstance(onResult) ? 256 : 128)
				| (composerImpl.changedInstance(onDone) ? 2048 : 1024) | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changedInstance(handler) ? 131072 : 65536);
		ScopeUpdateScope scopeImpl;
		EditEntryRecomposeAction recompose;
		// The skip test matches EditorPanel's, and the lookups live inside the body, so a skipped
		// pass does not search the catalog again.
		if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			pmd defaults = o74.a_4;
			// A null from find, like a null preset from findByType, takes the early exit below and
			// composes nothing.
			EditType type = ((EditType.Lookup) null).find(typeName);
			CreativeLabPresetUi preset;
			// Unknown type or no preset for it: nothing to show
			if (type == null || (preset = TakePhotoToolCatalog.findByType(type)) == null) {
				// The restart group is closed before returning so that every start has its end.
				// The action registered here carries 0, while the normal path at the end passes 1
				// with otherwise the same arguments.
				scopeImpl = composerImpl.endRestartGroup();
				if (scopeImpl != null) {
					recompose = new EditEntryRecomposeAction(typeName, uri, onResult, onDone, onBack, handler, changed, 0);
					scopeImpl.updateScope(recompose);
					return;
				}
				return;
			}
			EditType presetType = preset.type;
			// The branch follows preset.type rather than the type found from typeName, so the
			// preset's own type decides which panel appears.
			switch (presetType) {
				case REMOVE_BACKGROUND:
				case UPSCALE_PHOTO:
					composerImpl.startReplaceGroup(1141752314);
					// dirty & 0x7fff0 clears bit 0 and typeName's group and passes the groups for
					// uri through handler unchanged. The panel holds preset in the cleared group
					// and computes those bits itself.
					EditorPanel(preset, uri, onResult, onDone, onBack, handler, composerImpl, dirty & 0x7fff0);
					composerImpl.endReplaceGroup();
					break;
				case SWAP_BACKGROUND:
				case CREATE_POSTER:
				case CREATE_WALLPAPER:
					// Each branch has its own replace-group key, so moving from one panel to
					// another discards the old panel's slots instead of reading them by position.
					composerImpl.startReplaceGroup(1141766192);
					ProcessPanel(preset, uri, onResult, onDone, onBack, handler, composerImpl, dirty & 0x7fff0);
					composerImpl.endReplaceGroup();
					break;
				case CREATE_TATTOO:
					composerImpl.startReplaceGroup(1141776925);
					// TattooPanel has no uri, so dirty >> 3 moves onResult from 0x380 to 0x70,
					// onDone to 0x380, onBack to 0x1c00 and handler to 0xe000. Then & 0xfff0
					// removes what lands in bits 0 to 3, the shifted uri and typeName groups, and
					// TattooPanel fills in preset's bits on its own.
					TattooPanel(preset, onResult, onDone, onBack, handler, composerImpl, dirty >> 3 & 0xfff0);
					composerImpl.endReplaceGroup();
					break;
				default:
					// The value WhenBranches.noMatch returns for the composer and a group key is
					// thrown, so an EditType without a branch here ends the composition with an
					// exception.
					throw WhenBranches.noMatch(composerImpl, 1141749527, false);
			}
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		// Reached after any panel has been composed or the body was skipped.
		scopeImpl = composerImpl.endRestartGroup();
		if (scopeImpl == null) {
			return;
		}
		recompose = new EditEntryRecomposeAction(typeName, uri, onResult, onDone, onBack, handler, changed, 1);
		scopeImpl.updateScope(recompose);
	}
	
	/**
	 * Composes the SWAP_BACKGROUND, CREATE_POSTER and CREATE_WALLPAPER screens, backed by a
	 * CreativeLabPresetViewModel. Flag layout and skip test match EditorPanel: preset 0xe, uri
	 * 0x70, onResult 0x380, onDone 0x1c00, onBack 0xe000, handler 0x70000. For any other preset
	 * type no content is drawn, yet the error dialog below still appears when the state carries an
	 * enforcement error.
	 */
	public static final void ProcessPanel(CreativeLabPresetUi preset, Uri uri, Function2 onResult, Function0 onDone, Function0 onBack, TriFunction handler, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(1772411995);
		int dirty = changed | (composerImpl.changed(preset) ? 4 : 2) | (composerImpl.changedInstance(uri) ? 32 : 16) | (composerImpl.changedInstance(onResult) ? 256 : 128)
				| (composerImpl.changedInstance(onDone) ? 2048 : 1024) | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changedInstance(handler) ? 131072 : 65536);
		if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			pmd defaults = o74.a_4;
			int presetFlags = dirty & 0xe;
			boolean launchChanged = presetFlags == 4 | composerImpl.changedInstance(uri);
			Object launchAction = composerImpl.rememberedValue();
			if (launchChanged || launchAction == h74.b) {
				// EditLaunchAction is keyed on preset and uri as in EditorPanel, but is built here
				// with 1 instead of 0.
				launchAction = new EditLaunchAction(preset, uri, 1);
				composerImpl.updateRememberedValue(launchAction);
			}
			Function0 parameters = (Function0) launchAction;
			d0k owner = rgb.a(composerImpl);
			if (owner == null) {
				kdg.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			wr4 extras = yr4.a(owner);
			q7g viewModelScope = sqa.a(composerImpl);
			ghf reflection = chf.a;
			CreativeLabPresetViewModel viewModel = (CreativeLabPresetViewModel) pm8.a(reflection.b(CreativeLabPresetViewModel.class), owner.getViewModelStore(), extras, null, viewModelScope, parameters);
			q7g scope = sqa.a(composerImpl);
			boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(scope);
			Object repository = composerImpl.rememberedValue();
			if (scopeChanged || repository == h74.b) {
				repository = scope.b(reflection.b(ImageRepository.class), null, null);
				composerImpl.updateRememberedValue(repository);
			}
			ImageRepository imageRepository = (ImageRepository) repository;
			Context context = (Context) composerImpl.consume(io_2.b);
			LifecycleEffects.observeLifecycle(viewModel, composerImpl, 8);
			// The keys match EditorPanel's effect (view model, onDone, handler, Context), with the
			// two changedInstance calls still made in the same relative order; the remembered
			// object here is an UpscaleEffect.
			boolean effectChanged = composerImpl.changedInstance(viewModel) | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | composerImpl.changedInstance(context);
			Object effect = composerImpl.rememberedValue();
			if (effectChanged || effect == h74.b) {
				effect = new UpscaleEffect(viewModel, onDone, handler, context, null);
				composerImpl.updateRememberedValue(effect);
			}
			ym6.d(composerImpl, viewModel, (Function2) effect);
			CreativeLabPresetViewModel.PresetTextViewState state = (CreativeLabPresetViewModel.PresetTextViewState) q8b.B(viewModel.getUiState(), composerImpl).getValue();
			// The same three keys as EditorPanel's result click: a changed preset, onResult's
			// group reading 256, or a new view model instance.
			boolean resultChanged = presetFlags == 4 | (dirty & 0x380) == 256 | composerImpl.changedInstance(viewModel);
			Object resultAction = composerImpl.rememberedValue();
			if (resultChanged || resultAction == h74.b) {
				resultAction = new DispatchingFunction0(onResult, preset, viewModel, 24);
				composerImpl.updateRememberedValue(resultAction);
			}
			Function0 onResultClick = (Function0) resultAction;
			EditType presetType = preset.type;
			// Each branch opens its own replace group and builds nine callbacks keyed only on the
			// view model. Those slots exist only inside that group, so which type is shown never
			// shifts the slots that follow the switch.
			switch (presetType) {
				case SWAP_BACKGROUND:
				{
					composerImpl.startReplaceGroup(-1814042326);
					boolean changed1 = composerImpl.changedInstance(viewModel);
					Object callback1 = composerImpl.rememberedValue();
					if (changed1 || callback1 == h74.b) {
						// PresetCallback gets 0 in this branch and 1 in the CREATE_POSTER branch.
						callback1 = new PresetCallback(viewModel, 0);
						composerImpl.updateRememberedValue(callback1);
					}
					Function0 function1 = (Function0) callback1;
					boolean changed2 = composerImpl.changedInstance(viewModel);
					Object callback2 = composerImpl.rememberedValue();
					if (changed2 || callback2 == h74.b) {
						callback2 = new PresetCallback2(viewModel);
						composerImpl.updateRememberedValue(callback2);
					}
					Function1 function2 = (Function1) callback2;
					boolean changed3 = composerImpl.changedInstance(viewModel);
					Object callback3 = composerImpl.rememberedValue();
					if (changed3 || callback3 == h74.b) {
						callback3 = new PresetCallback3(viewModel);
						composerImpl.updateRememberedValue(callback3);
					}
					Function1 function3 = (Function1) callback3;
					boolean changed4 = composerImpl.changedInstance(viewModel);
					Object callback4 = composerImpl.rememberedValue();
					if (changed4 || callback4 == h74.b) {
						callback4 = new PresetCallback4(viewModel);
						composerImpl.updateRememberedValue(callback4);
					}
					Function0 function4 = (Function0) callback4;
					boolean changed5 = composerImpl.changedInstance(viewModel);
					Object callback5 = composerImpl.rememberedValue();
					if (changed5 || callback5 == h74.b) {
						callback5 = new PresetCallback5(viewModel);
						composerImpl.updateRememberedValue(callback5);
					}
					Function0 function5 = (Function0) callback5;
					boolean changed6 = composerImpl.changedInstance(viewModel);
					Object callback6 = composerImpl.rememberedValue();
					if (changed6 || callback6 == h74.b) {
						callback6 = new FreeLimitDismissAction(viewModel);
						composerImpl.updateRememberedValue(callback6);
					}
					Function0 function6 = (Function0) callback6;
					boolean changed7 = composerImpl.changedInstance(viewModel);
					Object callback7 = composerImpl.rememberedValue();
					if (changed7 || callback7 == h74.b) {
						callback7 = new PresetCallback6(viewModel);
						composerImpl.updateRememberedValue(callback7);
					}
					Function0 function7 = (Function0) callback7;
					boolean changed8 = composerImpl.changedInstance(viewModel);
					Object callback8 = composerImpl.rememberedValue();
					if (changed8 || callback8 == h74.b) {
						callback8 = new PresetCallback7(viewModel);
						composerImpl.updateRememberedValue(callback8);
					}
					Function0 function8 = (Function0) callback8;
					boolean changed9 = composerImpl.changedInstance(viewModel);
					Object callback9 = composerImpl.rememberedValue();
					if (changed9 || callback9 == h74.b) {
						callback9 = new PresetCallback8(viewModel);
						composerImpl.updateRememberedValue(callback9);
					}
					// dirty >> 6 moves onBack's group from 0xe000 to 0x380, the group of
					// screenContent's third parameter, onBack; & 0x380 keeps only that group.
					ScreenContentKt.screenContent(state, imageRepository, onBack, onResultClick, function1, function2, function3, function4, function5,
							function6, function7, function8, (Function0) callback9, composerImpl, dirty >> 6 & 0x380);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				case CREATE_POSTER:
				{
					composerImpl.startReplaceGroup(-1814014814);
					boolean changed1 = composerImpl.changedInstance(viewModel);
					Object callback1 = composerImpl.rememberedValue();
					if (changed1 || callback1 == h74.b) {
						callback1 = new PresetCallback(viewModel, 1);
						composerImpl.updateRememberedValue(callback1);
					}
					Function0 function1 = (Function0) callback1;
					boolean changed2 = composerImpl.changedInstance(viewModel);
					Object callback2 = composerImpl.rememberedValue();
					if (changed2 || callback2 == h74.b) {
						callback2 = new OptionClickHandler(viewModel);
						composerImpl.updateRememberedValue(callback2);
					}
					Function1 function2 = (Function1) callback2;
					boolean changed3 = composerImpl.changedInstance(viewModel);
					Object callback3 = composerImpl.rememberedValue();
					if (changed3 || callback3 == h74.b) {
						callback3 = new PresetCallback9(viewModel);
						composerImpl.updateRememberedValue(callback3);
					}
					Function1 function3 = (Function1) callback3;
					boolean changed4 = composerImpl.changedInstance(viewModel);
					Object callback4 = composerImpl.rememberedValue();
					if (changed4 || callback4 == h74.b) {
						callback4 = new PresetCallback10(viewModel);
						composerImpl.updateRememberedValue(callback4);
					}
					Function0 function4 = (Function0) callback4;
					boolean changed5 = composerImpl.changedInstance(viewModel);
					Object callback5 = composerImpl.rememberedValue();
					if (changed5 || callback5 == h74.b) {
						callback5 = new PresetCallback11(viewModel);
						composerImpl.updateRememberedValue(callback5);
					}
					Function0 function5 = (Function0) callback5;
					boolean changed6 = composerImpl.changedInstance(viewModel);
					Object callback6 = composerImpl.rememberedValue();
					if (changed6 || callback6 == h74.b) {
						callback6 = new PresetCallback12(viewModel);
						composerImpl.updateRememberedValue(callback6);
					}
					Function0 function6 = (Function0) callback6;
					boolean changed7 = composerImpl.changedInstance(viewModel);
					Object callback7 = composerImpl.rememberedValue();
					if (changed7 || callback7 == h74.b) {
						callback7 = new PresetCallback13(viewModel);
						composerImpl.updateRememberedValue(callback7);
					}
					Function0 function7 = (Function0) callback7;
					boolean changed8 = composerImpl.changedInstance(viewModel);
					Object callback8 = composerImpl.rememberedValue();
					if (changed8 || callback8 == h74.b) {
						callback8 = new PresetCallback14(viewModel);
						composerImpl.updateRememberedValue(callback8);
					}
					Function0 function8 = (Function0) callback8;
					boolean changed9 = composerImpl.changedInstance(viewModel);
					Object callback9 = composerImpl.rememberedValue();
					if (changed9 || callback9 == h74.b) {
						callback9 = new PresetCallback15(viewModel);
						composerImpl.updateRememberedValue(callback9);
					}
					// The arguments follow the same layout as screenContent: state, repository,
					// onBack, the result click and the nine callbacks, with onBack's flags again
					// shifted into 0x380.
					CreatePosterContent.content(state, imageRepository, onBack, onResultClick, function1, function2, function3, function4, function5,
							function6, function7, function8, (Function0) callback9, composerImpl, dirty >> 6 & 0x380);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				case CREATE_WALLPAPER:
				{
					composerImpl.startReplaceGroup(-1813987457);
					boolean changed1 = composerImpl.changedInstance(viewModel);
					Object callback1 = composerImpl.rememberedValue();
					if (changed1 || callback1 == h74.b) {
						callback1 = new PresetCallback16(viewModel);
						composerImpl.updateRememberedValue(callback1);
					}
					// In this branch the first three callbacks are Function1, while the other two
					// branches start with a Function0 followed by two Function1.
					Function1 function1 = (Function1) callback1;
					boolean changed2 = composerImpl.changedInstance(viewModel);
					Object callback2 = composerImpl.rememberedValue();
					if (changed2 || callback2 == h74.b) {
						callback2 = new PresetCallback17(viewModel);
						composerImpl.updateRememberedValue(callback2);
					}
					Function1 function2 = (Function1) callback2;
					boolean changed3 = composerImpl.changedInstance(viewModel);
					Object callback3 = composerImpl.rememberedValue();
					if (changed3 || callback3 == h74.b) {
						callback3 = new PresetCallback18(viewModel);
						composerImpl.updateRememberedValue(callback3);
					}
					Function1 function3 = (Function1) callback3;
					boolean changed4 = composerImpl.changedInstance(viewModel);
					Object callback4 = composerImpl.rememberedValue();
					if (changed4 || callback4 == h74.b) {
						callback4 = new PresetCallback19(viewModel);
						composerImpl.updateRememberedValue(callback4);
					}
					Function0 function4 = (Function0) callback4;
					boolean changed5 = composerImpl.changedInstance(viewModel);
					Object callback5 = composerImpl.rememberedValue();
					if (changed5 || callback5 == h74.b) {
						callback5 = new PresetCallback20(viewModel);
						composerImpl.updateRememberedValue(callback5);
					}
					Function0 function5 = (Function0) callback5;
					boolean changed6 = composerImpl.changedInstance(viewModel);
					Object callback6 = composerImpl.rememberedValue();
					if (changed6 || callback6 == h74.b) {
						callback6 = new PresetCallback21(viewModel);
						composerImpl.updateRememberedValue(callback6);
					}
					Function0 function6 = (Function0) callback6;
					boolean changed7 = composerImpl.changedInstance(viewModel);
					Object callback7 = composerImpl.rememberedValue();
					if (changed7 || callback7 == h74.b) {
						callback7 = new PresetCallback22(viewModel);
						composerImpl.updateRememberedValue(callback7);
					}
					Function0 function7 = (Function0) callback7;
					boolean changed8 = composerImpl.changedInstance(viewModel);
					Object callback8 = composerImpl.rememberedValue();
					if (changed8 || callback8 == h74.b) {
						callback8 = new PresetCallback23(viewModel);
						composerImpl.updateRememberedValue(callback8);
					}
					Function0 function8 = (Function0) callback8;
					boolean changed9 = composerImpl.changedInstance(viewModel);
					Object callback9 = composerImpl.rememberedValue();
					if (changed9 || callback9 == h74.b) {
						callback9 = new PresetCallback24(viewModel);
						composerImpl.updateRememberedValue(callback9);
					}
					ImagePickerScreen.ImagePickerContent(state, imageRepository, onBack, onResultClick, function1, function2, function3, function4, function5,
							function6, function7, function8, (Function0) callback9, composerImpl, dirty >> 6 & 0x380);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				default:
				{
					// Types without a branch open and close an empty group, so composition moves
					// straight on to the enforcement check.
					composerImpl.startReplaceGroup(-1813961953);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			// The enforcement check runs for every preset type, including the default branch.
			EditError error = state.enforcement;
			if (error == null) {
				composerImpl.startReplaceGroup(-398201829);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceGroup(-398201828);
				boolean retryChanged = composerImpl.changedInstance(viewModel);
				Object retryAction = composerImpl.rememberedValue();
				if (retryChanged || retryAction == h74.b) {
					retryAction = new PresetCallback25(viewModel);
					composerImpl.updateRememberedValue(retryAction);
				}
				Function0 onRetry = (Function0) retryAction;
				boolean dismissChanged = composerImpl.changedInstance(viewModel);
				Object dismissAction = composerImpl.rememberedValue();
				if (dismissChanged || dismissAction == h74.b) {
					dismissAction = new PresetCallback26(viewModel);
					composerImpl.updateRememberedValue(dismissAction);
				}
				Function0 onDismiss = (Function0) dismissAction;
				boolean contextChanged = composerImpl.changedInstance(context);
				Object contextAction = composerImpl.rememberedValue();
				if (contextChanged || contextAction == h74.b) {
					// ContextLambda gets 5 here and is keyed on the Context alone.
					contextAction = new ContextLambda(context, 5);
					composerImpl.updateRememberedValue(contextAction);
				}
				ErrorDialog.show(error, onRetry, onDismiss, (Function1) contextAction, null, composerImpl, 0);
				composerImpl.endReplaceGroup();
			}
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeImpl = composerImpl.endRestartGroup();
		if (scopeImpl != null) {
			// The final 0 is what sets this apart from EditorPanel's EditRecomposeAction, which
			// passes 1 with the same other arguments.
			scopeImpl.updateScope(new EditRecomposeAction(preset, uri, onResult, onDone, onBack, handler, changed, 0));
		}
	}
	
	/**
	 * Composes the CREATE_TATTOO screen, backed by a TattooViewModel. It takes no uri, so its
	 * groups are preset 0xe, onResult 0x70, onDone 0x380, onBack 0x1c00 and handler 0xe000. Unlike
	 * the other panels, it keeps a group the caller already decided and asks the composer only
	 * when that group's two low bits are 0.
	 */
	public static final void TattooPanel(CreativeLabPresetUi preset, Function2 onResult, Function0 onDone, Function0 onBack, TriFunction handler, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-153911622);
		int dirty;
		// (changed & 6) == 0 means the caller left preset's group undecided. Bit 3 of the group
		// (8) then selects changedInstance, an identity check, instead of changed, which compares
		// with equals.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composerImpl.changed(preset) : composerImpl.changedInstance(preset)) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		// Each later group follows the same rule through its two low bits: 0x30, 0x180, 0xc00 and
		// 0x6000.
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(onResult) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(onDone) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(handler) ? 16384 : 8192;
		}
		// 0x2493 keeps bit 0 and the "same" bit of the five groups. If all five compare unchanged,
		// the masked value is 2+16+128+1024+8192 = 9362 and the first argument is false.
		if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			pmd defaults = o74.a_4;
			d0k owner = rgb.a(composerImpl);
			if (owner == null) {
				kdg.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			wr4 extras = yr4.a(owner);
			q7g viewModelScope = sqa.a(composerImpl);
			ghf reflection = chf.a;
			// The last argument is null: unlike the other panels, no launch factory carrying a
			// preset or uri is handed to pm8.a.
			TattooViewModel viewModel = (TattooViewModel) pm8.a(reflection.b(TattooViewModel.class), owner.getViewModelStore(), extras, null, viewModelScope, null);
			q7g scope = sqa.a(composerImpl);
			boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(scope);
			Object repository = composerImpl.rememberedValue();
			if (scopeChanged || repository == h74.b) {
				repository = scope.b(reflection.b(ImageRepository.class), null, null);
				composerImpl.updateRememberedValue(repository);
			}
			ImageRepository imageRepository = (ImageRepository) repository;
			Context context = (Context) composerImpl.consume(io_2.b);
			LifecycleEffects.observeLifecycle(viewModel, composerImpl, 8);
			// Effect keys are onDone (0x380 group equal to 256), the view model, handler (0xe000
			// group equal to 16384) and the Context.
			boolean effectChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(viewModel) | (0xe000 & dirty) == 16384 | composerImpl.changedInstance(context);
			Object effect = composerImpl.rememberedValue();
			if (effectChanged || effect == h74.b) {
				effect = new TattooEffect(viewModel, onDone, handler, context, null);
				composerImpl.updateRememberedValue(effect);
			}
			ym6.d(composerImpl, viewModel, (Function2) effect);
			TattooViewModel.TattooViewState state = (TattooViewModel.TattooViewState) q8b.B(viewModel.getUiState(), composerImpl).getValue();
			// preset counts as changed if its group reads 4, or, when bit 3 is set, if
			// changedInstance reports a new instance. Because of ||, changedInstance is called
			// only when the group does not read 4.
			boolean resultChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(preset))) | composerImpl.changedInstance(viewModel);
			Object resultAction = composerImpl.rememberedValue();
			if (resultChanged || resultAction == h74.b) {
				resultAction = new DispatchingFunction0(onResult, preset, viewModel, 22);
				composerImpl.updateRememberedValue(resultAction);
			}
			Function0 onResultClick = (Function0) resultAction;
			// Ten callbacks follow, each keyed only on the view model. The second through sixth
			// are Function1 and the rest Function0, which matches the positions they take in
			// chatSettingsContent's parameter list.
			boolean changed1 = composerImpl.changedInstance(viewModel);
			Object callback1 = composerImpl.rememberedValue();
			if (changed1 || callback1 == h74.b) {
				callback1 = new TattooCallback1(viewModel);
				composerImpl.updateRememberedValue(callback1);
			}
			Function0 function1 = (Function0) callback1;
			boolean changed2 = composerImpl.changedInstance(viewModel);
			Object callback2 = composerImpl.rememberedValue();
			if (changed2 || callback2 == h74.b) {
				callback2 = new TattooCallback2(viewModel);
				composerImpl.updateRememberedValue(callback2);
			}
			Function1 function2 = (Function1) callback2;
			boolean changed3 = composerImpl.changedInstance(viewModel);
			Object callback3 = composerImpl.rememberedValue();
			if (changed3 || callback3 == h74.b) {
				callback3 = new TattooCallback3(viewModel);
				composerImpl.updateRememberedValue(callback3);
			}
			Function1 function3 = (Function1) callback3;
			boolean changed4 = composerImpl.changedInstance(viewModel);
			Object callback4 = composerImpl.rememberedValue();
			if (changed4 || callback4 == h74.b) {
				callback4 = new TattooCallback4(viewModel);
				composerImpl.updateRememberedValue(callback4);
			}
			Function1 function4 = (Function1) callback4;
			boolean changed5 = composerImpl.changedInstance(viewModel);
			Object callback5 = composerImpl.rememberedValue();
			if (changed5 || callback5 == h74.b) {
				callback5 = new TattooCallback5(viewModel);
				composerImpl.updateRememberedValue(callback5);
			}
			Function1 function5 = (Function1) callback5;
			boolean changed6 = composerImpl.changedInstance(viewModel);
			Object callback6 = composerImpl.rememberedValue();
			if (changed6 || callback6 == h74.b) {
				callback6 = new TattooCallback6(viewModel);
				composerImpl.updateRememberedValue(callback6);
			}
			Function1 function6 = (Function1) callback6;
			boolean changed7 = composerImpl.changedInstance(viewModel);
			Object callback7 = composerImpl.rememberedValue();
			if (changed7 || callback7 == h74.b) {
				callback7 = new GenerateClickHandler(viewModel);
				composerImpl.updateRememberedValue(callback7);
			}
			Function0 function7 = (Function0) callback7;
			boolean changed8 = composerImpl.changedInstance(viewModel);
			Object callback8 = composerImpl.rememberedValue();
			if (changed8 || callback8 == h74.b) {
				callback8 = new TattooCallback7(viewModel);
				composerImpl.updateRememberedValue(callback8);
			}
			Function0 function8 = (Function0) callback8;
			boolean changed9 = composerImpl.changedInstance(viewModel);
			Object callback9 = composerImpl.rememberedValue();
			if (changed9 || callback9 == h74.b) {
				callback9 = new TattooCallback8(viewModel);
				composerImpl.updateRememberedValue(callback9);
			}
			Function0 function9 = (Function0) callback9;
			boolean changed10 = composerImpl.changedInstance(viewModel);
			Object callback10 = composerImpl.rememberedValue();
			if (changed10 || callback10 == h74.b) {
				callback10 = new TattooCallback9(viewModel);
				composerImpl.updateRememberedValue(callback10);
			}
			// dirty >> 3 moves onBack's group from 0x1c00 to 0x380, the group of
			// chatSettingsContent's third parameter, onBack; & 0x380 keeps only that group.
			ChatComposables2.chatSettingsContent(state, imageRepository, onBack, onResultClick, function1, function2, function3, function4, function5, function6,
					function7, function8, function9, (Function0) callback10, composerImpl, dirty >> 3 & 0x380);
			EditError error = state.enforcement;
			// As in the other panels, the replace-group keys for the two outcomes differ by one,
			// so the dialog's slots are discarded once enforcement is null again.
			if (error == null) {
				composerImpl.startReplaceGroup(1845947292);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceGroup(1845947293);
				boolean retryChanged = composerImpl.changedInstance(viewModel);
				Object retryAction = composerImpl.rememberedValue();
				if (retryChanged || retryAction == h74.b) {
					retryAction = new TattooCallback10(viewModel);
					composerImpl.updateRememberedValue(retryAction);
				}
				Function0 onRetry = (Function0) retryAction;
				boolean dismissChanged = composerImpl.changedInstance(viewModel);
				Object dismissAction = composerImpl.rememberedValue();
				if (dismissChanged || dismissAction == h74.b) {
					dismissAction = new TattooCallback11(viewModel);
					composerImpl.updateRememberedValue(dismissAction);
				}
				Function0 onDismiss = (Function0) dismissAction;
				boolean contextChanged = composerImpl.changedInstance(context);
				Object contextAction = composerImpl.rememberedValue();
				if (contextChanged || contextAction == h74.b) {
					// ContextLambda gets 6 here and is keyed on the Context alone.
					contextAction = new ContextLambda(context, 6);
					composerImpl.updateRememberedValue(contextAction);
				}
				ErrorDialog.show(error, onRetry, onDismiss, (Function1) contextAction, null, composerImpl, 0);
				Unit unit = Unit.INSTANCE;
				composerImpl.endReplaceGroup();
			}
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeImpl = composerImpl.endRestartGroup();
		if (scopeImpl != null) {
			// TattooRecomposeAction captures the five arguments and the caller's original changed
			// value, not dirty, so the next pass works out the flags again from the composer.
			scopeImpl.updateScope(new TattooRecomposeAction(preset, onResult, onDone, onBack, handler, changed));
		}
	}
	
}
