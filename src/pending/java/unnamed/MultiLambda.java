/*
 * One Function1 class serves many small lambdas, chosen by the selector fixed at construction.
 * Each case casts the input to its own type, so passing the wrong type for a selector throws
 * ClassCastException. Any selector outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.lib_api_core.client.Message;
import com.cyridex.lib_api_core.client.WebSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiLambda implements Function1
{
	public final int selector;

	public MultiLambda(int sel) {super();this.selector = sel;}

	@Override
	public final Object invoke(Object _input)
	{
		switch (selector)
		{
			// Cases 0 to 3 ignore the input and return zmc.K.
			case 0: {hxf _this$0 = (hxf) _input;
				zmc value = zmc.K;return value;}
			case 1: {hxf _this$0 = (hxf) _input;
				zmc value = zmc.K;return value;}
			case 2: {hxf _this$0 = (hxf) _input;
				zmc value = zmc.K;return value;}
			case 3: {hxf _this$0 = (hxf) _input;
				zmc value = zmc.K;return value;}
			// Cases 4 and 10 run sjg.l on the receiver; case 5 does nothing.
			case 4: {ujg _this$0 = (ujg) _input;
				sjg.l(_this$0);return Unit.INSTANCE;}
			case 5: {ujg ws = (ujg) _input;
				return Unit.INSTANCE;}

			// Returns the describe result for one web source.
			case 6: {WebSource s = (WebSource) _input;
				Object it = Message.WebSourcesAnswer.describe(s); return it;}
			case 7: {DislikeSheetState _this$0 = (DislikeSheetState) _input;
				DislikeSheetState r = DislikeSheetState.copy(_this$0, null, null, 7); return r;}
			case 8: {ChatViewModel.ChatViewState _this$0 = (ChatViewModel.ChatViewState) _input;
				ChatViewModel.ChatViewState updated = ChatViewModel.ChatViewState.copy(_this$0, null, null, null, null,
						null, null, false, false, false, null, false, false, null, null,
						null, null, null, null, null, null, null, false, false, false, false,
						false, false, null, null, 0, false, null, null, -1, 15); return updated;}

			// Returns true whatever the input.
			case 9: {vwg mi = (vwg) _input;
				float r = mlc.a; return Boolean.TRUE;}

			case 10: {ujg receiver = (ujg) _input;
				sjg.l(receiver);return Unit.INSTANCE;}
			// Stores Unit under key ojg.z on the receiver.
			case 11: {ujg receiver = (ujg) _input;
				tma[] properties = sjg.a_4; ojg.a_4.getClass(); tjg key = ojg.z;
				Unit unit = Unit.INSTANCE;
				receiver.c(key, unit); return unit;}
			// Rebuilds the item list in the same order, replacing each bot message item with a
			// copy and keeping other items as they are. It then copies the state with the new
			// list.
			case 12: {ChatViewModel.ChatViewState _this$0 = (ChatViewModel.ChatViewState) _input;
				Iterable items = _this$0.items;
				ArrayList list = new ArrayList(vu3.p(items, 10));
				for (ChatItem item : (Iterable<ChatItem>) items) {
					if (item instanceof ChatItem.MessageItem.BotMessageItem) {
						item = ((ChatItem.MessageItem.BotMessageItem) null).copy((ChatItem.MessageItem.BotMessageItem) item, null, null, false, false, false, 95);
					}
					list.add(item);
				} ChatViewModel.ChatViewState updated = ChatViewModel.ChatViewState.copy(_this$0, null, list,
						null, null, null, null, false, false, false, null, false, false, null,
						null, null, null, null, null, null, null, null, false, false, false,
						false, false, false, null, null, 0, false, null, null, -3, 31); return updated;}
			// Formats b and c with a square opening bracket and a round closing one; for example,
			// b=2 and c=5 give [2, 5).
			case 13: {t1e p = (t1e) _input;
				return "[" + p.b + ", " + p.c + ')';}

			// Builds a gyc.a key from e0.a of the extras.
			case 14: {wr4 extras = (wr4) _input;
				gyc.a aKey = new gyc.a(androidx.lifecycle.e0.a(extras));return aKey;}

			// Cases 15 and 23 both read a value from a zyc request. Case 23 returns null unless
			// the request is a vzc, and then asks its holder for entry c.
			case 15: {zyc request = (zyc) _input;
				int code = ryc.B; Object value = request.b.e; return value;}
			// Cases 16 and 27 only switch on one flag of the options: c here, b in case 27.
			case 16: {x0d options = (x0d) _input;
				int code = ryc.B;
				options.getClass();
				options.c = true;
				return Unit.INSTANCE;}
			// Unwraps one ContextWrapper level, and any other context gives null. Case 18 returns
			// the context only when it is an Activity.
			case 17: {Context _this$0 = (Context) _input;
				Context context = (_this$0 instanceof ContextWrapper ? (ContextWrapper) _this$0 : null) != null ? ((ContextWrapper) _this$0).getBaseContext() : null;
				return context;}

			case 18: {Context context = (Context) _input;
				Context activity = context instanceof Activity ? (Activity) context : null; return activity;}

			case 19: {u5g source = (u5g) _input;
				qz wrapped = new qz(source);
				return wrapped;}
			// Cases 20 and 21 build the same wh4 transform from the c and d variants of one a10.d
			// spec.
			case 20: {iz _this$0 = (iz) _input;
				wh4 transform = new wh4(ku6.c(a10.d(700, 6, null), 2), ku6.d(a10.d(700, 6, null), 2), 0.0f, null, 12, null);
				return transform;}
			case 21: {iz _this$0 = (iz) _input;
				wh4 transform = new wh4(ku6.c(a10.d(700, 6, null), 2), ku6.d(a10.d(700, 6, null), 2), 0.0f, null, 12, null);
				return transform;}
			case 22: {return Unit.INSTANCE;}
			case 23: {Object value;
					zyc request = (zyc) _input;
					request.getClass();
					if (request instanceof vzc) {
					zzc holder = ((vzc) request).g;
					value = holder.b(holder.c);
					} else {value = null;}
				return value;}
			// Adds a type entry and a value entry described as Any to the builder.
			case 24: {bm3 builder = (bm3) _input;

				mnh.a.getClass();
				bm3.a(builder, "type", mnh.b);

				bm3.a(builder, "value", xlg.d("Any", new plg[0]));

				return Unit.INSTANCE;}
			// Returns the parent, or null when the parent is not a View.
			case 25: {View _this$0 = (View) _input;
					ViewParent view2; i1d stat = i1d.a; _this$0.getClass();
					view2 = _this$0.getParent();
					View view3 = (View) (view2 instanceof View ? (View) view2 : null);
					return view3;}
			// Looks up the controller under nav_controller_view_tag, stored either directly or
			// through a WeakReference. A cleared reference or any other tag gives null.
			case 26: {View _this$0 = (View) _input;
				Object tagValue; oyc controller; i1d stat = i1d.a; _this$0.getClass();
				stat.getClass();
				int i = R.id.nav_controller_view_tag;
				tagValue = _this$0.getTag(i);
				if (tagValue instanceof WeakReference) {
				controller = (oyc) ((WeakReference) tagValue).get();
				} else if (tagValue instanceof oyc) {
					controller = (oyc) tagValue;
				} else {
					controller = null;
				} return controller;}
			case 27: {x0d options = (x0d) _input;
				options.getClass();
				options.b = true;
				return Unit.INSTANCE;}
			case 28: {h96 _this$0 = (h96) _input;
				return _this$0.a;}
			// Unboxes the input as a Long, so a non-Long input throws ClassCastException and null
			// throws NullPointerException; it then returns Unit.
			default:
				((Long) _input).longValue();
				return Unit.INSTANCE;
		}
	}
}
