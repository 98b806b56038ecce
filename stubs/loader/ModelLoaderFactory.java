// Stand-in for a Glide internal interface, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package loader;

public interface ModelLoaderFactory {
    ModelLoader createResourceLoader(MultiModelLoaderFactory factory);
}
