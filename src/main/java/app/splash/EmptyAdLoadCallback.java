/*
 * A concrete subclass of w1.b_2 that overrides and adds nothing.
 */
package app.splash;

public final class EmptyAdLoadCallback extends w1.b_2 {

}
