// Stand-in for the GuideView tooltip library (JitPack only, not served by the registry).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto, center
}
