/*
 * BaseFragment subclass that adds nothing, only passing an optional FragmentHost to the parent.
 */
package unnamed;

public class CoreBaseFragment extends BaseFragment {
    public CoreBaseFragment(FragmentHost host) {
        super(host);
    }

    public CoreBaseFragment() {
    }
}
