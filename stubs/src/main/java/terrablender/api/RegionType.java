// Stand-in for TerraBlender: the dimension a region adds biomes to.
package terrablender.api;

public enum RegionType { OVERWORLD, NETHER }
