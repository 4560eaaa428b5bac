/*
 * Relays fragment lifecycle steps for one manager: each dispatch method first hands the same step
 * to the dispatcher of the manager's parent fragment, if there is one, and then walks its own
 * callback records. Because every parent call passes recursive=true and itself forwards upward
 * first, the outermost ancestor's records are visited before its descendants'. The records live in
 * a copy-on-write list, so a record removed during a walk does not disturb the walk in progress.
 * In the view-created step a matching record is removed and its callback's container receives the
 * view.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import fragments.F_2;
import fragments.j;

public final class FragmentLifecycleDispatcher {
    public final F_2 fragmentManager;
    /**
     * Copy-on-write so iteration works on a snapshot: removing a record during
     * dispatchOnViewCreated's loop neither throws ConcurrentModificationException nor skips the
     * remaining records of that pass.
     */
    public final CopyOnWriteArrayList<CallbackRecord> callbacks;

    public FragmentLifecycleDispatcher(F_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Pairs a callback with whether it should also see steps forwarded up from child managers,
     * that is, calls made with recursive=true.
     */
    public static final class CallbackRecord {
        public final F_2.k_2 callback;
        public final boolean recursive;

        /**
         * Always sets recursive to false, so records built here only pass the filter on calls made
         * with recursive=false.
         */
        public CallbackRecord(X0.c_2 callbacks) {
            this.callback = callbacks;
            this.recursive = false;
        }
    }

    /**
     * Example: for a manager whose parent fragment's manager itself has a parent, one call reaches
     * three dispatchers; the grandparent's loop runs first, then the parent's, then this one's.
     */
    public final void dispatchOnPreCreated(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        // A null y ends the upward walk, so the recursion stops at the first manager without one.
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnPreCreated(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            // A non-recursive call accepts every record, a recursive one only records flagged
            // recursive; a record with recursive=false is skipped when a child forwards the step.
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Same order as dispatchOnPreCreated: ancestors' dispatchers first, each called with
     * recursive=true, then this dispatcher's own records.
     */
    public final void dispatchOnCreated(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        Context context = fragmentManager.w_3.o;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnCreated(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Forwards upward before reading its own records, keeping outer managers ahead of inner ones.
     */
    public final void dispatchOnActivityCreated(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnActivityCreated(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * The view is forwarded unchanged to every ancestor's dispatcher, so a callback registered
     * higher up can also match this fragment.
     */
    public final void dispatchOnViewCreated(j baseFragment, View view, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        ud.l_2.f(view, "v");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnViewCreated(baseFragment, view, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
                // A callback waiting for this fragment's view unregisters itself and adds the view to its container.
                if(baseFragment == ((X0.c_2)callback).a) {
                    F_2 fragmentManager2 = this.fragmentManager;
                    FragmentLifecycleDispatcher lifecycleDispatcher2 = fragmentManager2.o_3;
                    // The list is locked while the index scan runs, so the size read and the
                    // remove see the same contents against other code that also synchronizes on
                    // it; only the first record holding this callback is removed, so a callback
                    // registered twice keeps its other copy.
                    synchronized (lifecycleDispatcher2.callbacks) {
                        int size = lifecycleDispatcher2.callbacks.size();
                        for(int i = 0; i < size; ++i) {
                            // Compares by identity, so an equal but distinct callback object is
                            // not removed.
                            if(lifecycleDispatcher2.callbacks.get(i).callback == (((X0.c_2)callback))) {
                                lifecycleDispatcher2.callbacks.remove(i);
                                break;
                            }
                        }

                        gd.C_2 unit = gd.C_2.a;
                    }
                    // The container comes from the callback itself, so each waiting callback
                    // supplies its own target layout.
                    FrameLayout frameLayout = ((X0.c_2)callback).b;
                    X0.b_2.s(view, frameLayout);
                }
            } else {
                continue;
            }
        }
    }

    /**
     * Same parent-first relay; on a manager with no parent fragment only its own records are
     * walked.
     */
    public final void dispatchOnStarted(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnStarted(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Relays to the parent chain with recursive=true before applying the record filter here.
     */
    public final void dispatchOnResumed(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnResumed(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Ancestors see the pause first, then this dispatcher's records, filtered by the recursive
     * flag.
     */
    public final void dispatchOnPaused(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnPaused(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Relays the stop to every ancestor dispatcher before walking this one's records.
     */
    public final void dispatchOnStopped(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        Context context = fragmentManager.w_3.o;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnStopped(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * The same bundle instance is handed to each ancestor dispatcher unchanged.
     */
    public final void dispatchOnSaveInstanceState(j baseFragment, Bundle bundle, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnSaveInstanceState(baseFragment, bundle, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Parent chain first, then local records; a recursive call from a child sees only records
     * flagged recursive.
     */
    public final void dispatchOnViewDestroyed(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnViewDestroyed(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Follows the same parent-first relay as the other steps.
     */
    public final void dispatchOnDestroyed(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnDestroyed(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Relays the detach up the parent chain, then filters local records by the recursive flag.
     */
    public final void dispatchOnDetached(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnDetached(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Each ancestor is called with recursive=true before this dispatcher's records are walked.
     */
    public final void dispatchOnPreDetached(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnPreDetached(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }

    /**
     * Since the CallbackRecord constructor always sets recursive to false, a forwarded attach
     * skips every record in the ancestors' lists.
     */
    public final void dispatchOnAttached(j baseFragment, boolean recursive) {
        ud.l_2.f(baseFragment, "f");
        F_2 fragmentManager = this.fragmentManager;
        j parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            FragmentLifecycleDispatcher lifecycleDispatcher = parentFragment.v().o_3;
            lifecycleDispatcher.dispatchOnAttached(baseFragment, true);
        }
        for (CallbackRecord record : this.callbacks) {
            if(recursive == false || record.recursive == true) {
                F_2.k_2 callback = record.callback;
            } else {
                continue;
            }
        }
    }
}
