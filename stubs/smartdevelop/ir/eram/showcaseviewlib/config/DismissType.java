// Stand-in for the guide overlay library's dismiss types, which is not served here.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
