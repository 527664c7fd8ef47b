/*
 * Builds item stack comparators that order stacks by one string key: the display name, or a value
 * read through the item's method_40131 chain.
 */
package me.callavex.stardoms_client.client;

import java.util.Comparator;

import net.minecraft.class_1799;

public class SortCases {

    public enum SortType {
        NAME,
        MOD,
    }

    public static String getStringForSort(class_1799 stack, SortType sortType){
        return switch (sortType) {
            case NAME -> stack.method_7964().getString();
            case MOD -> stack.method_7909().method_40131().method_55840();
        };
    }

    public static Comparator<class_1799> getComparator(SortType sortType){
        // Plain String order, which is case-sensitive: "Zombie" sorts before "apple" because 'Z'
        // (90) is below 'a' (97).
        return Comparator.comparing(stack -> getStringForSort(stack, sortType));
    }

}
