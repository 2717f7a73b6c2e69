/*
 * Implements many unrelated callback, factory and listener interfaces in one class; the integer
 * type chosen at construction decides which branch of a shared method such as J, a_5 or accept
 * runs, and value holds the single object that branch needs. Every method casts value to the type
 * it expects, so a holder must only be handed to the interface whose methods match how it was
 * constructed, or the cast throws ClassCastException. getInstance keeps one process-wide holder
 * built from the application context, used by clearStorage.
 */
package app.dispatch

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.credentials.exceptions.ClearCredentialException
import B0.d0_2
import B0.x0
import Fc.O_2
import Fc.a0_2
import Fc.u_2
import G5.A_2
import G5.D_2
import G5.F_2
import G5.m_2
import G5.z_2
import I6.k_2
import Jb.o_2
import P.B0_2
import P.v_2
import R5.B_2
import R5.G_2
import R5.w_2
import X8.t_2
import app.sdk.core.H_2
import app.sdk.core.J
import app.sdk.core.r_2
import fd.j3_2
import l.e0_2
import o6.p_2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.DataSource
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.internal.play_billing.zzai
import com.google.gson.internal.n_2
import com.google.android.datatransport.Priority
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentLinkedQueue

internal class MultiTypeHolder : v_2, x0, z_2, c.b_2, k_2, w_2, R5.a_2, G_2, W.h, H_2, b8.b_2,
    com.google.gson.internal.f_2, e0_2, f6.e_2, O_2 {
    /**
     * Fixed at construction; J, a_5 and accept switch on it, while the other methods rely only on
     * what value holds.
     */
    val type: Int
    /**
     * The one dependency or piece of state for this holder; each method casts it on use.
     */
    var value: Any? = null

    /**
     * Starts value as an empty collection: 8 gives a HashSet, 11 an ArrayDeque, 24 an ArrayList
     * and any other type a ConcurrentLinkedQueue, so MultiTypeHolder(24) yields a list that g and
     * findForClass can use.
     */
    constructor(type: Int) {
        this.type = type
        this.value = when (type) {
            8 -> {
                HashSet<Any?>()
            }
            11 -> {
                ArrayDeque<Any?>()
            }
            24 -> {
                ArrayList<Any?>()
            }
            else -> {
                ConcurrentLinkedQueue<Any?>()
            }
        }
    }

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    /**
     * Leaves value null, which lets b create its f6.a_2 lazily on first use.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Stores the parcelable request that accept later writes into a parcel.
     */
    constructor(client: H6.f_2, parcelable: AbstractSafeParcelable, type: Int) {
        this.type = type
        this.value = parcelable
    }

    /**
     * Keeps the provider itself, so log resolves the transport factory on every call.
     */
    constructor(transportFactoryProvider: K8.b_2<*>) {
        this.type = 19
        this.value = transportFactoryProvider
    }

    /**
     * Loads the stored account and options into the shared delegate before keeping it;
     * clearStorage later wipes that delegate's preferences.
     */
    constructor(context: Context) {
        this.type = 0
        this.value = DebugSettingsViewmodelDelegate.getInstance(context).also { it.readStoredAccount(); it.readStoredOptions() }
    }

    /**
     * Wraps the array big-endian with position 0 and limit flag, so a 10-byte array with flag 4
     * exposes only its first 4 bytes to last.
     */
    constructor(byteArray: ByteArray, flag: Int) {
        this.type = 16
        this.value = ByteBuffer.wrap(byteArray).order(ByteOrder.BIG_ENDIAN).also { it.limit(flag) }
    }

    /**
     * Value must be a Class; any failure from n_2.a.a is rethrown as a RuntimeException naming
     * that class.
     */
    override fun D(): Any? {
        val type = this.value as Class<*>
        try {
            return n_2.a.a(type)
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    /**
     * Builds a Glide data fetcher for the asset path; the type-12 branch of J passes this holder
     * as the opener.
     */
    override fun G(assetManager: AssetManager, assetPath: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(assetManager, assetPath, 0)
    }

    /**
     * Type 12 builds an asset-backed loader from value as AssetManager, type 13 a resources-backed
     * loader that wraps the factory's Uri-to-InputStream loader, and any other type wraps this
     * holder itself.
     */
    override fun J(factory: B_2): R5.v_2 {
        return when (type) {
            12 -> {
                val assetManager = this.value as AssetManager
                R5.b_2(0, assetManager, this)
            }
            13 -> {
                val uriLoader = factory.b(Uri::class.java, InputStream::class.java)
                val resources = this.value as Resources
                R5.b_2(resources, uriLoader)
            }
            else -> {
                R5.H_2(this)
            }
        }
    }

    /**
     * Adds the child's right margin to b_2.E of the view, for example 200 plus 16 gives 216; the
     * layout params must be d0_2.
     */
    override fun K(view: View): Int {
        val layoutParams = view.layoutParams as d0_2
        return androidx.recyclerview.widget.b_2.E(view) + layoutParams.rightMargin
    }

    /**
     * Type 21 builds b7.d_2 from the d field of value; any other type treats value as another H_2
     * whose a_5 must return the Application that r_2 wraps.
     */
    override fun a_5(): Any? {
        return when (type) {
            21 -> {
                b7.d_2((this.value as b7.c_2).d as b7.c_2)
            }
            else -> {
                val application = (this.value as H_2).a_5() as Application
                r_2(application)
            }
        }
    }

    /**
     * Both branches build a Binder parcel by hand and send it with a transaction code, so the
     * write order must match what the remote side reads. Type 10 writes the interface token, the
     * callback, a 1 marking a present parcelable, the ApiFeatureRequest and a null binder, then
     * sends code 2; otherwise the GetSignInIntentRequest is checked by J6.w_2.i and written after
     * the callback, then sent with code 3.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        when (this.type) {
            10 -> {
                val apiClient = client as O6.g
                val taskSource = completionSource as o7.h
                val callback = O6.e_2(taskSource)
                val service = apiClient.t() as O6.d_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.e)
                Z6.a_2.c(parcel, callback)
                parcel.writeInt(1)
                (this.value as ApiFeatureRequest).writeToParcel(parcel, 0)
                parcel.writeStrongBinder(null)
                service.d(parcel, 2)
            }
            else -> {
                val apiClient = client as Y6.e_2
                val taskSource = completionSource as o7.h
                val callback = Y6.b_2(taskSource, 2)
                val service = apiClient.t() as Y6.n_2
                val request = this.value as GetSignInIntentRequest
                J6.w_2.i(request)
                val parcel = service.h()
                parcel.writeStrongBinder(callback)
                Y6.i_2.c(parcel, request)
                service.G(parcel, 3)
            }
        }
    }

    /**
     * Memory-cache hits get the shared f6.c_2.a; every other source gets one f6.a_2, created on
     * the first call and reused afterwards, so value must be null or an f6.a_2.
     */
    override fun b(source: DataSource): f6.d_2 {
        if (source == DataSource.MEMORY_CACHE) {
            return f6.c_2.a
        }
        if (value as f6.a_2? == null) {
            value = f6.a_2()
        }

        return value as f6.a_2
    }

    /**
     * Does work only when the insets differ from those stored on the layout. M becomes true when
     * insets.d() is positive, and drawing is skipped only when M is false and there is no
     * background; layout is requested after each change, and the insets are returned as received.
     */
    override fun c(view: View, insets: B0_2): B0_2 {
        val coordinatorLayout = this.value as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.K_2, insets)) {
            coordinatorLayout.K_2 = insets
            val d = insets.d()
            val z = d > 0
            coordinatorLayout.M = z
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.background == null)
            val impl = insets.a
            if (!impl.m()) {
                val childCount = coordinatorLayout.childCount
                var i = 0
                while (i < childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as A.f_2).a != null && impl.m()) {
                        break
                    }
                    i++
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Wraps the billing result and purchase list into A_2 and forwards it to the o_2 held in
     * value.
     */
    override fun d(billingResult: m_2, purchases: List<*>) {
        val purchasesResult = A_2(billingResult, purchases)
        (this.value as o_2).Q(purchasesResult)
    }

    /**
     * Clears g on the J held in value while holding its lock e.
     */
    override fun e(result: F_2) {
        val lockHolder = this.value as J
        synchronized(lockHolder.e) {
            lockHolder.g = false
        }
    }

    /**
     * Reads the billing response code from the result intent and sends it with the intent extras
     * to the activity's receiver when one is set. A log line is written unless the result code is
     * -1 (RESULT_OK) and the response code is 0, and the activity is finished in every case.
     */
    override fun f(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = this.value as ProxyBillingActivityV2
        val data = activityResult.data
        val billingResponseCode = com.google.android.gms.internal.play_billing.e_2.c(data, "ProxyBillingActivityV2").a
        val resultReceiver = activity.i
        resultReceiver?.send(billingResponseCode, data?.extras)

        val resultCode: Int = activityResult.resultCode
        if (resultCode != -1 || billingResponseCode != 0) {
            com.google.android.gms.internal.play_billing.e_2.g("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + billingResponseCode)
        }
        activity.finish()
    }

    /**
     * Adds the index i to the list in value only when result equals u_2.w or a0_2.w.
     */
    override fun g(i: Int, result: Short) {
        if (result == u_2.w || result == a0_2.w) {
            (this.value as MutableList<Any?>).add(i)
        }
    }

    /**
     * Resumes the held continuation with the exception only when its a() returns true; onResult is
     * the matching success path.
     */
    override fun h(result: Any?) {
        val clearCredentialException = result as ClearCredentialException
        val continuation = this.value as Jb.g<Unit>
        if (continuation.a()) {
            continuation.resumeWith(Result.failure(clearCredentialException))
        }
    }

    override fun i(): Int {
        return (this.value as androidx.recyclerview.widget.b_2).J()
    }

    /**
     * Returns b of the first entry whose class a is cls or a supertype of it, so list order
     * decides among several matches; null when none match. cls must not be null.
     */
    @Synchronized
    fun findForClass(cls: Class<*>?): L5.i_2? {
        for (entry in this.value as ArrayList<c6.e_2>) {
            if (entry.a.isAssignableFrom(cls!!)) {
                return entry.b
            }
        }
        return null
    }

    /**
     * Reads a big-endian short at absolute index i without moving the position, and returns -1
     * when fewer than two bytes remain. With position 0 and limit 4, i = 2 reads bytes 2 and 3,
     * while i = 3 gives -1.
     */
    fun last(i: Int): Short {
        return if ((this.value as ByteBuffer).remaining() - i >= 2) {
            (value as ByteBuffer).getShort(i)
        } else {
            -1
        }
    }

    /**
     * Builds a Glide data fetcher that reads the URI through the ContentResolver in value.
     */
    override fun l(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(this.value as ContentResolver, uri, 0)
    }

    /**
     * Sends the session event through the transport named FIREBASE_APPQUALITY_SESSION with JSON
     * encoding, at default priority, using this holder in the transformer.
     */
    fun log(sessionEvent: t_2) {
        val transportFactory = (this.value as K8.b_2<*>).get() as l6.d_2
        val encoding = l6.b_2("json")
        val transformer = Ad.k_2(8, this)
        (transportFactory as p_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(l6.a_2(sessionEvent, Priority.DEFAULT), j3_2(19))
    }

    /**
     * Rejects an empty list and collects the distinct b values, ignoring play_pass_subs. More than
     * one distinct value throws, so a list mixing two other b values is refused, while one such
     * value plus play_pass_subs passes; a valid list is stored through zzai.B.
     */
    fun setProductList(list: ArrayList<*>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        } else {
            val hashSet = HashSet<Any?>()
            for (product in list as ArrayList<D_2>) {
                if ("play_pass_subs" != product.b) {
                    hashSet.add(product.b)
                }
            }
            if (hashSet.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            } else {
                value = zzai.B(list)
            }
        }
    }

    /**
     * Resumes the held continuation with success only when its a() returns true.
     */
    override fun onResult(result: Any?) {
        val continuation = this.value as Jb.g<Unit>
        if (continuation.a()) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Holds both this monitor and the storage's own lock while clearing every preference; apply
     * writes to disk asynchronously, and unlocking in finally releases the lock even if editing
     * throws.
     */
    @Synchronized fun clearStorage() {
        val storage = this.value as DebugSettingsViewmodelDelegate
        val lock = storage.lock.also { it.lock() }

        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns the layout manager's n minus its K().
     */
    override fun s(): Int {
        val layoutManager = this.value as androidx.recyclerview.widget.b_2
        return layoutManager.n - layoutManager.K()
    }

    override fun t(v: Int): View {
        return (this.value as androidx.recyclerview.widget.b_2).v(v)
    }

    /**
     * Subtracts the left margin from b_2.B of the view, for example 40 minus 8 gives 32; this
     * mirrors K, which adds the right margin.
     */
    override fun x(v: View): Int {
        val layoutParams = v.layoutParams as d0_2
        return androidx.recyclerview.widget.b_2.B(v) - layoutParams.leftMargin
    }

    companion object {
        /**
         * Written only by getInstance once the first holder is built.
         */
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Stores the application context rather than the caller's context, so the long-lived
         * singleton (type 0) does not keep an activity alive; the first caller creates it and
         * later callers get the same object.
         */
        @JvmStatic
        @Synchronized fun getInstance(context: Context): MultiTypeHolder {

            val applicationContext = context.applicationContext

            return synchronized(MultiTypeHolder::class.java) {
                var currentInstance = instance

                if (currentInstance == null) {
                    currentInstance = MultiTypeHolder(applicationContext)
                    instance = currentInstance
                }
                currentInstance
            }
        }
    }
}
