// Stand-in for a crop-library internal request record, compile-only, used by dead merged code in
// app.webbridge.RunnableTask (the live crop path runs through tasks.IndexedTask).
package croptask;

public class CropRequest {
    public Object callback;
    public Object view;
}
