/*
 * An n58 whose m() first calls a() on both parts of the owner's bt2 holder, then hands the
 * superclass a u5a that wraps the target and this request. n() returns the fixed options.
 */
package unnamed;

public class ScopedRequest extends n58 {
    public final m5a.b owner;
    public final cp3 options;

    public ScopedRequest(m5a.b owner, cp3 options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public final void m(ep3 target) {
        bt2 holder = this.owner.b;
        holder.b.a();
        ((poi) holder.a).a();
        super.m(new u5a(this, target));
    }

    @Override
    public final cp3 n() {
        return this.options;
    }
}
