// Stand-in for the no-internet dialog library's connectivity callback, which is not served here.
package am.appwise.components.ni;

public interface ConnectionCallback {

    void hasActiveConnection(boolean hasActiveConnection);
}
