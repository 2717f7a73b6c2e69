/*
 * Rebuilds objects of many unrelated types from a Parcel, and the integer kind fixed at
 * construction chooses which type each call reads. For each kind, createFromParcel reads the
 * fields in a set order. It either hands the parcel to the type's own constructor or factory, or
 * fills the fields one by one. newArray returns a typed array for the same kind. Kinds 0 to 28
 * each map to one type in both methods, and every other value, negative ones included, falls to
 * FlexLayoutParams; an instance holds no state beyond kind.
 */
package app.parcel;

import activityresult.IntentSenderData;
import activityresult.ResultData;

import animation.AnimationViewState;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.MediaSessionCompat.ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat.Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.versionedparcelable.ParcelImpl;

import com.cyridex.feature_chat.presentation.tools.ToolItem;
import com.cyridex.lib_chat_settings.model.ChatSettings;
import com.cyridex.lib_chat_settings.model.ResponseLength;
import com.cyridex.lib_chat_settings.model.ResponseTone;
import com.cyridex.lib_image_settings.model.ImageSettings;
import com.cyridex.lib_image_settings.model.Size;
import com.cyridex.lib_image_settings.model.Style;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import flex.FlexLayoutParams;

import intentinfo.PendingIntentInfo;
import intentinfo.PendingIntentInfoImpl;

import navigation.NavigationState;

import resultreceiver.ParcelableResultReceiver;
import resultreceiver.ResultReceiverInterface;
import resultreceiver.ResultReceiverProxy;
import resultreceiver.ResultReceiverStub;

import savedstate.SparseStateArray;

import tools.ToolBundleCompat;

import app.voice.VoiceInputResult;

import java.util.ArrayList;
import java.util.Objects;

/** Creator shared by several parcelable types; {@code kind} selects the type. */
public final class ParcelCreator implements Parcelable.Creator<Object> {

    /**
     * Selects the branch in both createFromParcel and newArray. It is final, so an instance keeps
     * one type for its whole life, and both switches must map the same number to matching types.
     */
    public final int kind;


    /**
     * Accepts any int without checking. A number outside 0 to 28 yields the FlexLayoutParams
     * branch rather than an error.
     */
    public ParcelCreator(int i) {

        this.kind = i;
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Each branch reads only the values of its own type, in a fixed order. Parcel keeps a
        // single read position, so adding, dropping or reordering one read shifts every later
        // value and corrupts the result.
        switch (this.kind) {

            case 0:

                // The parcel constructor reads first, then the trailing value is read as a boxed
                // Integer through readValue, so it can come back null.
                SeekData seekData = new SeekData(parcel);
                seekData.value =
                        (Integer) parcel.readValue(SeekData.class.getClassLoader());

                return seekData;
            case 1:

                // Enum constants travel as their names, length first and then tone. An unknown
                // name makes valueOf throw IllegalArgumentException, and a null string makes it
                // throw NullPointerException.
                return new ChatSettings(
                        ResponseLength.valueOf(parcel.readString()),
                        ResponseTone.valueOf(parcel.readString()));

            case 2:

                // The text comes first through the CharSequence creator, then a flag int where 0
                // means false and any other value, such as 1 or 7, means true.
                return new VoiceInputResult(
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0);

            case 3:

                // The selected id is read before the per-item state array, which is loaded with
                // this class's loader so its element types resolve.
                NavigationState navigationState = new NavigationState();
                navigationState.selectedItemId = parcel.readInt();
                navigationState.itemStates =
                        (SparseStateArray)
                                parcel.readParcelable(NavigationState.class.getClassLoader());
                return navigationState;
            case 4:

                return new ParcelImpl(parcel);
            case 5:

                // The constructor reads its own part first, and the six fields follow in this
                // order. Only an int of exactly 1 sets isAnimating, so 0 and 2 both give false.
                AnimationViewState parcel6 = new AnimationViewState(parcel);
                parcel6.animationName = parcel.readString();
                parcel6.progress = parcel.readFloat();
                parcel6.isAnimating = parcel.readInt() == 1;
                parcel6.imageAssetsFolder = parcel.readString();
                parcel6.repeatMode = parcel.readInt();
                parcel6.repeatCount = parcel.readInt();
                return parcel6;

            case 6:
                // Java evaluates arguments left to right, so the pending intent is read before the
                // flag int, and a nonzero int gives true.
                return new PendingIntentInfoImpl(
                        (PendingIntent)
                                parcel.readParcelable(
                                        PendingIntentInfo.class.getClassLoader()),
                        parcel.readInt() != 0);

            case 7:
                return new MediaItem(parcel);

            case 8:
                // The framework description is read first and converted to the compat type, which
                // keeps a link back to it in mDescriptionFwk.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mbc = null;
                // When the creator yields null, the branch returns null instead of a compat
                // object.
                if (mediaDescription != null) {
                    MediaDescription mediaDescription2 = mediaDescription;
                    String mediaId = mediaDescription2.getMediaId();
                    CharSequence title = mediaDescription2.getTitle();
                    CharSequence subtitle = mediaDescription2.getSubtitle();
                    CharSequence description = mediaDescription2.getDescription();
                    Bitmap iconBitmap = mediaDescription2.getIconBitmap();
                    Uri iconUri = mediaDescription2.getIconUri();
                    Bundle extras = mediaDescription2.getExtras();
                    Uri uri = null;
                    // The class loader is set before reading so the Uri parcelable stored in the
                    // extras can be unpacked.
                    if (extras != null) {
                        extras.setClassLoader(MediaSessionCompat.class.getClassLoader());
                        uri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        // A media URI found in the extras is moved out of them. If the extras hold
                        // exactly the URI and the null-bundle flag (size 2), they carried nothing
                        // else and become null. With any other content, say three keys, both
                        // marker keys are removed and the one remaining key stays.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    // The URI taken from the extras wins, and the description's own media URI is
                    // used only when there is none.
                    Uri mediaUri = uri == null ? mediaDescription2.getMediaUri() : uri;
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
                    mediaDescriptionCompat.mDescriptionFwk = mediaDescription2;
                    mbc = mediaDescriptionCompat;
                }
                return mbc;
            case 9:
                return new MediaMetadataCompat(parcel);

            case 10:
                // The int is read before the float, matching the argument order.
                return new RatingCompat(
                        parcel.readInt(), parcel.readFloat());

            case 11:
                return new QueueItem(parcel);

            case 12:
                // The wrapper's receiver is filled straight from the platform ResultReceiver
                // creator.
                ResultReceiverWrapper receiverWrapper = new ResultReceiverWrapper();
                receiverWrapper.mResultReceiver = android.os.ResultReceiver.CREATOR.createFromParcel(parcel);
                return receiverWrapper;
            case 13:
                // A null loader makes Parcel use its default class loader for the wrapped
                // parcelable.
                Parcelable inner = parcel.readParcelable(null);
                return new Token(inner);

            case 14:

                // Five ints fill the fields in a fixed order: volume type, control type, max,
                // current, stream.
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.volumeType = parcel.readInt();
                volumeInfo.controlType = parcel.readInt();
                volumeInfo.maxVolume = parcel.readInt();
                volumeInfo.currentVolume = parcel.readInt();
                volumeInfo.audioStream = parcel.readInt();
                return volumeInfo;
            case 15:

                return new PlaybackStateCompat(parcel);
            case 16:

                return new BackStackRecordState(parcel);
            case 17:

                return new BackStackState(parcel);
            case 18:

                // The who string comes before the request code.
                FragmentManager.LaunchedFragmentInfo entry = new FragmentManager.LaunchedFragmentInfo();
                entry.mWho = parcel.readString();
                entry.mRequestCode = parcel.readInt();
                return entry;
            case 19:

                // Fields are read in stream order. First come the active and added id lists, the
                // back stack array and its index, and the primary navigation who. Then come the
                // keyed saved back stacks and the launched fragments, and each list uses the
                // creator of its element type.
                FragmentManagerState backStackRecord = new FragmentManagerState();
                backStackRecord.mPrimaryNavActiveWho = null;
                backStackRecord.mBackStackStateKeys = new ArrayList<>();
                backStackRecord.mBackStackStates = new ArrayList<>();
                backStackRecord.mActive = parcel.createStringArrayList();
                backStackRecord.mAdded = parcel.createStringArrayList();
                backStackRecord.mBackStack = parcel.createTypedArray(BackStackRecordState.CREATOR);
                backStackRecord.mBackStackIndex = parcel.readInt();
                backStackRecord.mPrimaryNavActiveWho = parcel.readString();
                backStackRecord.mBackStackStateKeys = parcel.createStringArrayList();
                backStackRecord.mBackStackStates = parcel.createTypedArrayList(BackStackState.CREATOR);
                backStackRecord.mLaunchedFragments = parcel.createTypedArrayList(FragmentManager.LaunchedFragmentInfo.CREATOR);
                return backStackRecord;
            case 20:

                return new FragmentState(parcel);
            case 21:

                ParcelableResultReceiver resultReceiver = new ParcelableResultReceiver();
                // A null binder leaves receiver null, because the lookup below runs only for a
                // non-null binder.
                IBinder binder = parcel.readStrongBinder();
                // Reading the field makes sure the stub class is initialized.
                int stubTransactionCode = ResultReceiverStub.transactionCode;
                ResultReceiverInterface receiverInterface = null;
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process, and that object is then used directly.
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        // For a remote binder, or a local object of another type, a proxy wraps
                        // the binder so that calls go through it.
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = binder;
                    }
                }
                resultReceiver.receiver = receiverInterface;
                return resultReceiver;

            case 22:

                // The three months and the validator are read into locals in stream order, because
                // the constructor takes validator before openAt. The trailing int is read last.
                Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
                DateValidatorPointForward validator =
                        (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader());
                return new CalendarConstraints(
                        start,
                        end,
                        validator,
                        openAt,
                        parcel.readInt());

            case 23:

                // A single long is the validator's whole state.
                return new DateValidatorPointForward(parcel.readLong());

            case 24:

                // Arguments evaluate left to right, so the first int read becomes the first
                // argument of create.
                return Month.create(
                        parcel.readInt(), parcel.readInt());

            case 25:
                // The result code is followed by a presence flag. A 0 means no Intent was written
                // and resultData stays null, and any other value means an Intent follows.
                int resultCode = parcel.readInt();
                Intent resultData = null;
                if (parcel.readInt() != 0) {
                    resultData = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ResultData(resultCode, resultData);

            case 26:

                // A missing IntentSender makes requireNonNull throw NullPointerException, while
                // the fill-in Intent may be null.
                IntentSender intentSender =
                        (IntentSender)
                                Objects.requireNonNull(
                                        parcel.readParcelable(IntentSender.class.getClassLoader()));

                Intent fillInIntent =
                        (Intent)
                                parcel.readParcelable(Intent.class.getClassLoader());
                // The two trailing ints are read left to right into the last two arguments.
                return new IntentSenderData(
                        intentSender, fillInIntent, parcel.readInt(), parcel.readInt());

            case 27:

                // The tool travels as an enum name, so an unknown or null name throws as in the
                // chat settings branch. A nonzero int then sets the flag.
                return new ToolItem(
                        ToolBundleCompat.valueOf(parcel.readString()),
                        parcel.readInt() != 0);

            case 28:

                // The size name precedes the style name, and both go through valueOf with the same
                // throwing rules.
                return new ImageSettings(
                        Size.valueOf(parcel.readString()),
                        Style.valueOf(parcel.readString()));

            default:
                // Any kind not matched above, negatives included, lands here.
                FlexLayoutParams layoutParams = new FlexLayoutParams(-2, -2);
                layoutParams.flexGrow = 0.0F;
                layoutParams.flexShrink = 1.0F;
                layoutParams.alignSelf = -1;
                layoutParams.flexBasisPercent = -1.0F;
                layoutParams.maxWidth = 16777215;
                layoutParams.maxHeight = 16777215;
                // After the defaults, the stream supplies grow, shrink, align, basis percent and
                // the four size limits. Then come a wrap byte where nonzero means true, the
                // margins in the order bottom, left, right, top, and finally height before width.
                layoutParams.flexGrow = parcel.readFloat();
                layoutParams.flexShrink = parcel.readFloat();
                layoutParams.alignSelf = parcel.readInt();
                layoutParams.flexBasisPercent = parcel.readFloat();
                layoutParams.minWidth = parcel.readInt();
                layoutParams.minHeight = parcel.readInt();
                layoutParams.maxWidth = parcel.readInt();
                layoutParams.maxHeight = parcel.readInt();
                layoutParams.wrapBefore = parcel.readByte() != 0;
                layoutParams.bottomMargin = parcel.readInt();
                layoutParams.leftMargin = parcel.readInt();
                layoutParams.rightMargin = parcel.readInt();
                layoutParams.topMargin = parcel.readInt();
                layoutParams.height = parcel.readInt();
                layoutParams.width = parcel.readInt();
                return layoutParams;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SeekData[i];
            case 1:
                return new ChatSettings[i];
            case 2:
                return new VoiceInputResult[i];
            case 3:
                return new NavigationState[i];
            case 4:
                return new ParcelImpl[i];
            case 5:
                return new AnimationViewState[i];
            case 6:
                // The array is typed by the PendingIntentInfo interface, so it can hold the
                // PendingIntentInfoImpl objects built in createFromParcel.
                return new PendingIntentInfo[i];
            case 7:
                return new MediaItem[i];
            case 8:
                return new MediaDescriptionCompat[i];
            case 9:
                return new MediaMetadataCompat[i];
            case 10:
                return new RatingCompat[i];
            case 11:
                return new QueueItem[i];
            case 12:
                return new ResultReceiverWrapper[i];
            case 13:
                return new Token[i];
            case 14:
                return new ParcelableVolumeInfo[i];
            case 15:
                return new PlaybackStateCompat[i];
            case 16:
                return new BackStackRecordState[i];
            case 17:
                return new BackStackState[i];
            case 18:
                return new FragmentManager.LaunchedFragmentInfo[i];
            case 19:
                return new FragmentManagerState[i];
            case 20:
                return new FragmentState[i];
            case 21:
                return new ParcelableResultReceiver[i];
            case 22:
                return new CalendarConstraints[i];
            case 23:
                return new DateValidatorPointForward[i];
            case 24:
                return new Month[i];
            case 25:
                return new ResultData[i];
            case 26:
                return new IntentSenderData[i];
            case 27:
                return new ToolItem[i];
            case 28:
                return new ImageSettings[i];
            default:
                // Unmatched kinds fall here, matching the default branch of createFromParcel.
                return new FlexLayoutParams[i];
        }
    }
}
