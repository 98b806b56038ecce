// Stand-in for the change-listener interface of a colour-picker widget (renamed); compile-only, implemented
// by app.core.CallbackHub, whose kind 4 is live (Photo_Waves_Activity start colour).
package color;

public interface ColorListener {
    void saveStartColor(int color);
}
