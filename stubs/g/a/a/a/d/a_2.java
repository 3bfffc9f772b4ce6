// Stand-in for the guide overlay library's dismiss types, which is not served here; the app calls
// it under this name.
package g.a.a.a.d;

public enum a_2 {
    anywhere
}
