/*
 * Adapts a zzfb to the zzlk interface: every override makes one call on the wrapped delegate under
 * a different method name, passes its arguments through unchanged and returns the delegate's
 * result as is. No state is kept beyond the final delegate reference, and no checks or conversions
 * happen here, so what happens on null arguments or failures is whatever the delegate does.
 */
package app.measurement2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {

  public final zzfb delegate;

  public MeasurementDelegate(zzfb delegate) {
    this.delegate = delegate;
  }

  @Override
  public void zza(String origin, String name, Bundle params) {
    delegate.zzi(origin, name, params);
  }

  @Override
  public void zzb(String origin, String name, Bundle params, long timestamp) {
    delegate.zzj(origin, name, params, timestamp);
  }

  /**
   * The boolean is passed straight to zzC, and the Map it returns comes back unchanged.
   */
  @Override
  public Map zzd(String origin, String name, boolean unsure) {
    return delegate.zzC(origin, name, unsure);
  }

  @Override
  public void zze(zzjp callback) {
    delegate.zzd(callback);
  }

  @Override
  public void zzf(zzjq listener) {
    delegate.zzf(listener);
  }

  @Override
  public void zzg(zzjq listener) {
    delegate.zzg(listener);
  }

  @Override
  public String zzh() {
    return delegate.zzA();
  }

  @Override
  public String zzi() {
    return delegate.zzB();
  }

  @Override
  public String zzj() {
    return delegate.zzy();
  }

  @Override
  public String zzk() {
    return delegate.zzx();
  }

  @Override
  public long zzl() {
    return delegate.zzz();
  }

  @Override
  public void zzm(String origin) {
    delegate.zzu(origin);
  }

  @Override
  public void zzn(String origin) {
    delegate.zzv(origin);
  }

  @Override
  public void zzo(Bundle bundle) {
    delegate.zzl(bundle);
  }

  @Override
  public void zzp(String origin, String name, Bundle params) {
    delegate.zzm(origin, name, params);
  }

  @Override
  public List zzq(String origin, String name) {
    return delegate.zzn(origin, name);
  }

  @Override
  public int zzr(String origin) {
    return delegate.zzF(origin);
  }

  /**
   * The int type goes straight to zzJ, and its Object result is returned without a cast.
   */
  @Override
  public Object zzx(int type) {
    return delegate.zzJ(type);
  }


}
