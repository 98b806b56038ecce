// Stand-in for a WorkManager internal enum, renamed (not served here); compile-only, used by dead merged code
// in work.Constraints.
package work;

public enum NetworkRequirement {
    NOT_REQUIRED
}
