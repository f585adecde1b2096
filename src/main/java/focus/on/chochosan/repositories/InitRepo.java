/*
 * Holds the parsed init data so that several adapters can share one instance.
 */
package focus.on.chochosan.repositories;

import focus.on.chochosan.model.Init;

public class InitRepo {
    private Init init;

    public InitRepo(Init init) {
        this.init = init;
    }

    public Init getInit() {
        return init;
    }
}
