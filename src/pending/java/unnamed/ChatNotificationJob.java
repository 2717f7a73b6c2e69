/*
 * Coroutine body that builds a chat notification whose tap intent carries the chat id under the
 * "open_chat" extra, then posts it only when POST_NOTIFICATIONS is granted. create copies the
 * service and chat id into a fresh instance for each completion, and invoke runs that copy's
 * invokeSuspend with Unit. Without the permission nothing is posted, and the job still returns
 * Unit.
 */
package unnamed;

import android.app.Notification;
import android.os.BaseBundle;

import com.cyridex.feature_chat.service.ChatForegroundService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatNotificationJob extends ArityLambda implements Function2 {

    public final ChatForegroundService service;
    public final String chatId;

    public ChatNotificationJob(ChatForegroundService service, String str, Continuation2<? super ChatNotificationJob> continuation) {
        super(2, (Continuation2) continuation);
        this.service = service;
        this.chatId = str;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ChatNotificationJob(service, chatId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatNotificationJob) create((CoroutineScope2) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any notification is built.
        ResultKt.throwOnFailure(result);
        Notification notification = service.createNotification(2131951743, 2131951742, true, ScopeKt.intentFor(service, ScopeKt.extraOf("open_chat", chatId)));
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result leaves the built
        // notification unposted.
        if (PermissionChecker2.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == 0) {
            NotificationsCompat manager = NotificationsCompat.from(service);
            // Each chat gets a stable id offset by 100, so posting again for the same chat
            // replaces its earlier notification; for example a hashCode of -5 gives id 105.
            int notificationId = Math.abs(chatId.hashCode()) + 100;
            BaseBundle extras = notification.extras;
            // Side-channel notifications are handed to the side channel and removed from the system manager.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                NotificationsCompat.NotifyTask task = new NotificationsCompat.NotifyTask(manager.context.getPackageName(), notificationId, (String) null, notification);
                // The shared side-channel manager is created lazily under LOCK, so concurrent
                // callers create only one.
                synchronized (NotificationsCompat.LOCK) {
                    if (NotificationsCompat.sideChannelManager == null) {
                        NotificationsCompat.sideChannelManager = new NotificationsCompat.SideChannelManager(manager.context.getApplicationContext());
                    }
                    NotificationsCompat.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
                }
                manager.notificationManager.cancel((String) null, notificationId);
            } else {
                manager.notificationManager.notify((String) null, notificationId, notification);
            }
        }
        return Unit.INSTANCE;
    }
}
