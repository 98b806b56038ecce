/*
 * Supplies dependency-injection factories that turn a qualified Executor into an
 * ExecutorDispatcher. Four shared instances differ only in index, which picks the qualifier
 * annotation used for the container lookup: background, lightweight, blocking or UI. Each create
 * call performs its own lookup and wraps the result in a new dispatcher.
 */
package app.dependency;

import container.ComponentContainer;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import injection.ComponentFactory;
import injection.QualifiedDependency;

import dispatch.ExecutorDispatcher;

import java.util.concurrent.Executor;

import checks.Preconditions;

public final class ExecutorRegistration implements ComponentFactory {
    public static final ExecutorRegistration BACKGROUND;
    public static final ExecutorRegistration LIGHTWEIGHT;
    public static final ExecutorRegistration BLOCKING;
    public static final ExecutorRegistration UI;
    /**
     * 0 to 2 select background, lightweight and blocking; any other value, including 3, falls to
     * the UI executor.
     */
    public final int index;

    static {
        BACKGROUND = new ExecutorRegistration(0);
        LIGHTWEIGHT = new ExecutorRegistration(1);
        BLOCKING = new ExecutorRegistration(2);
        UI = new ExecutorRegistration(3);
    }

    public ExecutorRegistration(int i) {
        this.index = i;
    }

    @Override // injection.ComponentFactory
    public final Object create(ComponentContainer component) {
        switch (this.index) {
            case 0: {
                // The lookup key pairs the qualifier class with Executor.class, so each index uses
                // a distinct key; the result goes through Preconditions.checkNotNullValue before
                // the cast.
                Object executor = component.get(new QualifiedDependency(BackgroundQualifier.class, Executor.class));
                Preconditions.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            case 1: {
                Object executor = component.get(new QualifiedDependency(LightweightQualifier.class, Executor.class));
                Preconditions.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            case 2: {
                Object executor = component.get(new QualifiedDependency(BlockingQualifier.class, Executor.class));
                Preconditions.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            default: {
                Object executor = component.get(new QualifiedDependency(UiQualifier.class, Executor.class));
                Preconditions.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
        }
    }

}
