/*
 * A final subclass that adds no members; all its behaviour comes from WorkerConstraintsBase.
 */
package work;

public final class WorkerConstraints extends WorkerConstraintsBase {
}
