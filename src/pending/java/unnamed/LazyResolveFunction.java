/*
 * Zero-argument supplier that returns the ProjectInfo it was built with. When that is null, it
 * returns a new request from the owner's requestFactory, built from the owner, its config key, its
 * session and its config extras. The result is not stored, so each call in the null case makes a
 * new request.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResolveFunction extends FunctionBase implements Function0 {
    public final ProjectInfo cachedValue;
    public final RequestSource owner;

    public LazyResolveFunction(ProjectInfo projectInfo, RequestSource owner) {
        super(0);
        this.cachedValue = projectInfo;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProjectInfo projectInfo = this.cachedValue;
        if (projectInfo == null) {
            RequestSource source = this.owner;
            return source.requestFactory.createRequest(source, source.config.key, source.session, source.config.extras);
        }
        return projectInfo;
    }
}
