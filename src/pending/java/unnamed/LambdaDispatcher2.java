/*
 * A single Function2 that runs one of several small two-argument callbacks, chosen by the index
 * fixed at construction. Most cases take a Composer and an integer flag word; they typically emit
 * one icon, image or text, or call a named composable, and return Unit. Other cases forward a
 * CancellationSignal and an error callback to a credential controller helper, read a value from a
 * state, build a list of two indices, or build a transition spec. Indices outside 0 to 28 fall to
 * the default branch, which looks up an item by position.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher2 implements Function2
{
    /**
     * Selects the branch that invoke runs. It never changes after construction, so one instance
     * always runs the same callback.
     */
    public final int index;

    public LambdaDispatcher2(int val,int index){
        this.index = index;
    }
    public LambdaDispatcher2(int index)
    {
        this.index = index;
    }
    @Override
    public final Object invoke(Object o, Object o1)
    {
        switch (index){
            case 0 ->{
                Composer composer = (Composer) o;
                // The second argument is unboxed from Integer, so a null flag word throws before
                // anything is drawn.
                int $changed = (Integer) o1;
                AddIconSingletons singletons = AddIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                // The low flag bits decide whether to draw: shouldRender gets bit 0 and whether
                // bits 0 and 1 together differ from 2. For example, $changed 2 passes (0, false)
                // and 3 passes (1, true). When shouldRender returns false, skipRemaining runs
                // instead and nothing is emitted.
                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    VectorImage.Factory factory = VectorImage.FACTORY;
                    // The tint comes from a color resource and the content description is null;
                    // cases 1 and 8 differ from this one only in the vector resource id.
                    IconViews.vectorIcon(ImageResources.loadVector(2131231217, composerImpl, 6), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 48, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                // Unit.INSTANCE is returned because the Function2 contract needs an Object result,
                // even for callbacks run only for their effect.
                return Unit.INSTANCE;

            }
            case 1->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                CreateIconSingletons singletons = CreateIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    VectorImage.Factory factory = VectorImage.FACTORY;
                    // Same flag check and tint resource as case 0; only the vector resource id
                    // differs.
                    IconViews.vectorIcon(ImageResources.loadVector(2131231224, composerImpl, 6), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 48, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 2->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                BackgroundImageSingletons singletons = BackgroundImageSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    // Draws a painter over a rectangle background whose color is a resource color
                    // at half alpha. The description is null and the other optional arguments are
                    // passed as null or zero.
                    ImageViews.image(PainterResources.load(2131231178, composerImpl, 0), null, ModifierExtensions.background(Modifiers.EMPTY, UiColor.withAlpha(ColorResources.colorOf(composerImpl, 2131099730), 0.5F), RectShape.INSTANCE), null, null, 0.0F, null, composerImpl, 56, 120);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 3->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                CopyAllSingletons singletons = CopyAllSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    VectorImage.Factory factory = VectorImage.FACTORY;
                    // Unlike the other icon cases, this one passes the literal "Copy all" as the
                    // icon's description.
                    IconViews.vectorIcon(ImageResources.loadVector(2131231136, composerImpl, 6), "Copy all", null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 48, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 4->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                PainterIconSingletons singletons = PainterIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    // Cases 4, 5 and 20 call painterIcon with a painter loaded from a resource
                    // rather than a vector image, and differ only in the resource id.
                    IconViews.painterIcon(PainterResources.load(2131231217, composerImpl, 0), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 56, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }

                return Unit.INSTANCE;

            }
            case 5->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                PainterIconSingletons singletons = PainterIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    IconViews.painterIcon(PainterResources.load(2131231291, composerImpl, 0), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 56, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 6->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                LabelSingletons singletons = LabelSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    String label = StringResources.stringOf(composerImpl, 2131952660);
                    long color = ColorResources.colorOf(composerImpl, 2131099721);
                    // The getClass call only dereferences the companion, so it throws if the
                    // companion is null, before the default style option is read.
                    TextStyleOption.COMPANION.getClass();
                    TextViews.text(label, null, color, null, 0L, null, 0L, null, null, 0L, TextStyleOption.DEFAULT_OPTION, false, 1, 0, null, composerImpl, 0, 24960, 241658);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 7 ->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                LabelSingletons singletons = LabelSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    VectorImage.Factory factory = VectorImage.FACTORY;
                    VectorImage image = ImageResources.loadVector(2131231221, composerImpl, 6);
                    UiColor.COMPANION.getClass();
                    // Unlike the other vector icons, the tint here is the fixed UiColor.FIXED_TINT
                    // rather than a resource color, and a different flag word is passed.
                    IconViews.vectorIcon(image, null, null, UiColor.FIXED_TINT, composerImpl, 3120, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }

                return Unit.INSTANCE;

            }
            case 8 ->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                ExtraIconSingletons singletons = ExtraIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    VectorImage.Factory factory = VectorImage.FACTORY;
                    IconViews.vectorIcon(ImageResources.loadVector(2131231389, composerImpl, 6), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 48, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 9->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                DescribedIconSingletons singletons = DescribedIconSingletons.INSTANCE;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    // Both the painter and its content description come from resources here, and
                    // the tint uses a different color resource.
                    IconViews.painterIcon(PainterResources.load(2131231217, composerImpl, 0), StringResources.stringOf(composerImpl, 2131951774), null, ColorResources.colorOf(composerImpl, 2131099725), composerImpl, 8, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 10 ->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                // The incoming flag word is only null-checked by the getClass call above; a fixed
                // 1, passed through updateChangedFlags, is forwarded instead. Cases 14 and 24 to
                // 28 do the same.
                OptionsSheets.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 11 ->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;
                // Cases 11 to 13 and 15 to 18 each cast the arguments to a CancellationSignal and
                // a Function0 error callback, then return whatever the matching controller's
                // static helper returns.
                return CreateDigitalCredentialController.$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o(signal, invokeCallbackOnError);
            }

            case 12 ->{
                CancellationSignal signal = (CancellationSignal)o;
             Function0  invokeCallbackOnError = (Function0)o1;
                return CreatePasswordCredentialController.$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA(signal, invokeCallbackOnError);
            }
            case 13->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;
                return CreatePublicKeyCredentialController.$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34(signal, invokeCallbackOnError);
            }

            case 14 ->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                DividerSheets.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15 ->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;
                // Cases 15 to 18 forward in the same way, but to controllers from the identityauth
                // package instead of identitycredentials.
                return CredentialProviderBeginSignInController.$r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs(signal, invokeCallbackOnError);
            }
            case 16->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;

                return CredentialProviderCreatePasswordController.$r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY(signal, invokeCallbackOnError);
            }
            case 17->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;

                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA(signal, invokeCallbackOnError);
            }
            case 18->{
                CancellationSignal signal = (CancellationSignal)o;
                Function0 invokeCallbackOnError = (Function0)o1;

                return CredentialProviderGetSignInIntentController.$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE(signal, invokeCallbackOnError);
            }

            case 19 ->{
                ((Integer) o).intValue();
                // The first argument is only cast and unboxed, so a null or non-Integer value
                // throws. The result is the state's value after a null check.
                ScopeState state = (ScopeState) o1;
                state.getClass();
                return state.value;
            }
            case 20 ->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    // Same painter icon shape as cases 4 and 5 with its own resource id; no
                    // singleton object is read first.
                    IconViews.painterIcon(PainterResources.load(2131231283, composerImpl, 0), null, null, ColorResources.colorOf(composerImpl, 2131099717), composerImpl, 56, 4);
                }
                else
                {
                    composerImpl.skipRemaining();
                }

                return Unit.INSTANCE;
            }
            case 21->{
                DragContext context = (DragContext)o;
                // Returns a two-element list of the range's first and second positions converted
                // by toIndex. For example, positions mapping to 3 and 7 yield [3, 7]; the context
                // argument is only cast.
                Integer[] indices = new Integer[2];
                DragState dragState = (DragState)o1;
                indices[0] = dragState.range.first.toIndex();
                indices[1] = dragState.range.second.toIndex();
                return ListFactory.listOf(indices);
            }
            case 22->{
                Composer composer = (Composer)o;
                int $changed = (Integer)o1;
                Composer composerImpl = (Composer) composer;

                if (composerImpl.shouldRender($changed & 1, ($changed & 3) != 2))
                {
                    RenderMarker marker = RenderMarkers.DEFAULT;
                    throw null;
                }
                composerImpl.skipRemaining();
                return Unit.INSTANCE;
            }
            case 23->{
                AnimationScope scope = (AnimationScope)o;
                ((Integer) o1).getClass();
                // Builds a new TransitionSpec on each call from a spring-based enter transition
                // and an exit transition. The scope is only cast and the Integer is only
                // null-checked.
                return new TransitionSpec(Transitions.enter(AnimationSpecs.spring(1.0F, 1600.0F, null, 4), 2), Transitions.exit(5), 0.0F, null, 12, null);
            }
            case 24->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                // Cases 24 and 25 forward to banner composables, and cases 26 to 28 to screen
                // composables. Each passes the same fixed flags as case 10, so callers cannot pass
                // their own flags through.
                OnboardingBannerKt.ThemeLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                OnboardingBannerKt.ProAccessBadge(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                ComposeScreens.ContentRow(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                ComposeScreens.DetailsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28->{
                Composer composer = (Composer)o;
                ((Integer) o1).getClass();
                ComposeScreens.InfoCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default ->{
                // Reached for index 29 and any other value outside 0 to 28. o must be a
                // PositionSource and o1 an Integer, which is unboxed, so a null o1 throws.
                return ((PositionSource) o).itemAt((Integer) o1);
            }
        }
    }
}
