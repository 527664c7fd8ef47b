/*
 * Each field comes from class_1792.byId, which registers items in the stub's own map on first use,
 * whereas the game's Items declares hundreds of items registered in the item registry; only these
 * 27 exist here.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items: air and the tools that the mod names. */
public class class_1802 {

    public static final class_1792 field_8162 = class_1792.byId("air");
    public static final class_1792 field_22022 = class_1792.byId("netherite_sword");
    public static final class_1792 field_8802 = class_1792.byId("diamond_sword");
    public static final class_1792 field_8371 = class_1792.byId("iron_sword");
    public static final class_1792 field_8528 = class_1792.byId("stone_sword");
    public static final class_1792 field_8091 = class_1792.byId("wooden_sword");
    public static final class_1792 field_22024 = class_1792.byId("netherite_pickaxe");
    public static final class_1792 field_8377 = class_1792.byId("diamond_pickaxe");
    public static final class_1792 field_8403 = class_1792.byId("iron_pickaxe");
    public static final class_1792 field_8387 = class_1792.byId("stone_pickaxe");
    public static final class_1792 field_8647 = class_1792.byId("wooden_pickaxe");
    public static final class_1792 field_22025 = class_1792.byId("netherite_axe");
    public static final class_1792 field_8556 = class_1792.byId("diamond_axe");
    public static final class_1792 field_8475 = class_1792.byId("iron_axe");
    public static final class_1792 field_8062 = class_1792.byId("stone_axe");
    public static final class_1792 field_8406 = class_1792.byId("wooden_axe");
    public static final class_1792 field_22023 = class_1792.byId("netherite_shovel");
    public static final class_1792 field_8250 = class_1792.byId("diamond_shovel");
    public static final class_1792 field_8699 = class_1792.byId("iron_shovel");
    public static final class_1792 field_8776 = class_1792.byId("stone_shovel");
    public static final class_1792 field_8876 = class_1792.byId("wooden_shovel");
    public static final class_1792 field_22026 = class_1792.byId("netherite_hoe");
    public static final class_1792 field_8527 = class_1792.byId("diamond_hoe");
    public static final class_1792 field_8609 = class_1792.byId("iron_hoe");
    public static final class_1792 field_8431 = class_1792.byId("stone_hoe");
    public static final class_1792 field_8167 = class_1792.byId("wooden_hoe");
    public static final class_1792 field_8102 = class_1792.byId("bow");
}
