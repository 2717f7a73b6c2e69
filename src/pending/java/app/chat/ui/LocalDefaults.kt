/*
 * Supplies default values by index: invoke returns a constant, a static field, a newly built
 * object, a dependency lookup, or throws IllegalStateException. Index 0 yields "extra_space", the
 * key that ScrollGuardConnection compares item keys against. Each call evaluates its case again,
 * so cases 8, 10 and the else branch build a new object every time.
 */
package app.chat.ui

import android.os.StatFs
import androidx.lifecycle.X_2
import app.di.InjectedDependency
import app.initializers.ViewModelInitializer
import app.util.BundleFactory
import app.viewmodel.AppViewModel
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.OkHttpClient

class LocalDefaults(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> "extra_space"
        1 -> ej.y_2.b
        2 -> ej.r.b
        3 -> ej.o_2.b
        4 -> ej.v_2.b
        5 -> ej.f_2.b
        6 -> {
            // read for its class initialisation
            k4.r.a
            k4.b_2.a
        }
        7 -> k4.m_2.a
        8 -> X_2()
        // Registers ViewModelInitializer(15) for AppViewModel on the builder, then returns
        // whatever c() gives.
        9 -> {
            val builder = Z1.e_2(0)
            val initializer = ViewModelInitializer(15)
            builder.a(AppViewModel::class, initializer)
            builder.c()
        }
        10 -> {
            val fileSystem = mj.n_2.a
            val cleanupContext = EmptyCoroutineContext
            val directory = mj.n_2.b.e("coil3_disk_cache")
            // Stays at 10 MiB if making the directory or reading StatFs throws. A 64 GiB volume
            // gives 2% as 1374389534 bytes, clamped down to 262144000, while a 200 MiB volume
            // gives 4194304, raised to 10485760.
            var maxSize = 10485760L
            try {
                val file = directory.toFile()
                file.mkdir()
                val absolutePath = file.absolutePath
                val stats = StatFs(absolutePath)
                val blockCount = stats.blockCountLong
                // 2% of the volume size, kept between 10 MiB and 250 MiB
                maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
            } catch (ignored: Exception) {
            }
            n4.f_2(maxSize, directory, fileSystem, cleanupContext)
        }
        // Throws when Zm.a_2.b is null, so this needs a started KoinApplication; otherwise kClass
        // is resolved through the scope read from its d field.
        11 -> {
            val kClass = BundleFactory.getKotlinClass(InjectedDependency::class.java)
            val koinApplication = Zm.a_2.b
                ?: throw IllegalStateException("KoinApplication has not been started")
            val scope = (koinApplication.d as `in`.a_2).d
            scope.a(null, null, kClass)
        }
        12 -> of.c_2(0)
        // Indexes 13, 18 and 20 through 24 have no default, so reading them without a provided
        // value fails.
        13 -> throw IllegalStateException("No local ImageTransformer")
        14 -> sf.g_2(bh.O_2.d())
        15 -> sf.b_2(null, sf.c_2())
        16 -> sf.f_2()
        17 -> pf.a_2.a()
        18 -> throw IllegalStateException("No local MarkdownAnimations")
        19 -> of.c_2(1)
        20 -> throw IllegalStateException("CompositionLocal ReferenceLinkHandler not present")
        21 -> throw IllegalStateException("No local MarkdownColors")
        22 -> throw IllegalStateException("No local MarkdownTypography")
        23 -> throw IllegalStateException("No local Padding")
        24 -> throw IllegalStateException("No local MarkdownDimens")
        25 -> {
            bh.O_2.g(
                "black" to ah.z_2(h0.o_2.b),
                "darkgray" to ah.z_2(h0.o_2.c),
                "gray" to ah.z_2(h0.o_2.d),
                "lightgray" to ah.z_2(h0.o_2.e),
                "white" to ah.z_2(h0.o_2.f),
                "red" to ah.z_2(h0.o_2.g),
                "green" to ah.z_2(h0.o_2.h),
                "blue" to ah.z_2(h0.o_2.i),
                "yellow" to ah.z_2(h0.o_2.j_2),
                "cyan" to ah.z_2(h0.o_2.k),
                "magenta" to ah.z_2(h0.o_2.l),
                "transparent" to ah.z_2(h0.o_2.m),
            )
        }
        26 -> t4.c_2.a
        27 -> {
            bh.w_2.i(
                df.a_2.c,
                Ze.a_2(),
                Ye.a_2(),
                bf.a_2(),
                cf.a_2(),
            )
        }
        28 -> true
        else -> {
            val client = OkHttpClient()
            w4.b_2(client)
        }
    }
}
