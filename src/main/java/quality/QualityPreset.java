/*
 * Three fixed presets each bundle eight graphics settings, all stored as strings and handed to the
 * constructor by position in the order the fields are declared. Every setting grows or stays level
 * from LOW through MIDDLE to HIGH; for example, maxAnisotropy goes 0, 4, 8 and streamingPoolSize
 * goes 200, 240, 300.
 */
package quality;

/**
 * Enum defining quality presets.
 */
public enum QualityPreset {
    /**
     * Each preset's sceneColorFormat, particleLodBias and detailMode equal its ordinal (0, 1, 2), and every value is stored
     * as a string, not a number.
     */
    LOW("0", "0.8", "0.6", "0", "200", "0.5", "0", "0"),
    MIDDLE("1", "1", "0.8", "4", "240", "0.75", "1", "1"),
    HIGH("2", "1.3", "1", "8", "300", "1", "2", "2");

    public final String sceneColorFormat;
    public final String staticMeshLodScale;
    public final String foliageLodScale;
    public final String maxAnisotropy;
    public final String streamingPoolSize;
    public final String emitterSpawnRateScale;
    public final String particleLodBias;
    public final String detailMode;

    /**
     * Every parameter is a String, so arguments given in the wrong order still compile and
     * silently swap two settings; each constant's values must follow this parameter order.
     */
    QualityPreset(String sceneColorFormat, String staticMeshLodScale, String foliageLodScale, String maxAnisotropy, String streamingPoolSize, String emitterSpawnRateScale, String particleLodBias, String detailMode) {
        this.sceneColorFormat = sceneColorFormat;
        this.staticMeshLodScale = staticMeshLodScale;
        this.foliageLodScale = foliageLodScale;
        this.maxAnisotropy = maxAnisotropy;
        this.streamingPoolSize = streamingPoolSize;
        this.emitterSpawnRateScale = emitterSpawnRateScale;
        this.particleLodBias = particleLodBias;
        this.detailMode = detailMode;
    }
}
