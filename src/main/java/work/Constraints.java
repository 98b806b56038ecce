/*
 * Holds the conditions a piece of work waits for: a network type, four boolean flags, and content
 * URI triggers with two delays. A shared DEFAULT is built once in the static block. equals and
 * hashCode cover all eight fields, so equal constraints hash alike.
 */
package work;

import android.os.Build;

public final class Constraints {
    /**
     * Built in the static block with no network requirement, every flag false, an empty trigger
     * set and both delays at -1.
     */
    public static final Constraints DEFAULT;
    public boolean batteryNotLow;
    public ContentUriTriggers contentUriTriggers;
    public long contentTriggerUpdateDelayMillis;
    public long contentTriggerMaxDelayMillis;
    public boolean charging;
    public NetworkRequirement requiredNetworkType;
    public boolean deviceIdle;
    public boolean storageNotLow;

    static {
        NetworkRequirement networkRequirement = NetworkRequirement.NOT_REQUIRED;
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
        // Starts from the constructor that sets nothing, so every field is assigned below by hand.
        Constraints constraints = new Constraints(0);
        constraints.requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
        constraints.contentTriggerUpdateDelayMillis = -1L;
        constraints.contentTriggerMaxDelayMillis = -1L;
        constraints.contentUriTriggers = new ContentUriTriggers();
        constraints.batteryNotLow = false;
        constraints.charging = false;
        constraints.requiredNetworkType = networkRequirement;
        constraints.deviceIdle = false;
        constraints.storageNotLow = false;
        // On API level 24 and up, the trigger set is swapped for the one made at the start. Both
        // are empty and the delays stay -1, so the result is equal either way.
        if (Build.VERSION.SDK_INT >= 24) {
            constraints.contentUriTriggers = contentUriTriggers;
            constraints.contentTriggerUpdateDelayMillis = -1L;
            constraints.contentTriggerMaxDelayMillis = -1L;
        }
        DEFAULT = constraints;
    }

    /**
     * The boolean flags keep their false default, so only the network type, the delays and the
     * trigger set need setting.
     */
    public Constraints() {
        this.requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    // Leaves every field at its default value.
    public Constraints(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Constraints.class == obj.getClass()) {
            Constraints constraints = (Constraints) obj;
            // requiredNetworkType is compared by identity with !=, not with equals.
            if (this.batteryNotLow != constraints.batteryNotLow || this.charging != constraints.charging || this.deviceIdle != constraints.deviceIdle || this.storageNotLow != constraints.storageNotLow || this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis || this.requiredNetworkType != constraints.requiredNetworkType) {
                return false;
            }
            // Trigger sets are compared by their contents. This needs a non-null
            // contentUriTriggers, which the no-argument constructor supplies.
            return this.contentUriTriggers.equals(constraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((this.requiredNetworkType.hashCode() * 31 + (this.batteryNotLow ? 1 : 0)) * 31 + (this.charging ? 1 : 0)) * 31 + (this.deviceIdle ? 1 : 0)) * 31 + (this.storageNotLow ? 1 : 0)) * 31;
        // Each long is folded by xoring its high and low halves. For -1L this gives
        // 0xFFFFFFFF00000000, which the int cast turns into 0.
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Uses the set's hash directly, the same value ContentUriTriggers.hashCode returns, so it
        // stays consistent with equals.
        return this.contentUriTriggers.triggers.hashCode() + ((hashCode + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelay ^ (maxDelay >>> 32))) * 31;
    }
}
