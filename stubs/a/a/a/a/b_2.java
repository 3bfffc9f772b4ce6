// Stand-in for the no-internet dialog library's connectivity callback, which is not served here;
// the app calls it under this name.
package a.a.a.a;

public interface b_2 {

    void a(boolean isConnected);
}
