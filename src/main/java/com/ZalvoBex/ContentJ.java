/*
 * Holds JiongActivity's three entries in a 1991-slot static array, filled once by the initializer;
 * slot 1990 is the last valid index.
 */
package com.ZalvoBex;

/**
 * The entries that JiongActivity shows, slots 0..1990; empty slots stay null and goNext steps
 * past them.
 */
public class ContentJ {

	public static String[] entries = new String[1991];

	static {
		entries[600] = "穿了 2 只不一样的袜子去上班，被同事夸有创意。";
		entries[1300] = "排队 30 分钟买奶茶，轮到我时发现钱包在家，手机也没电了。";
		entries[1990] = "考试前一晚复习到 2 点，第二天才发现考的是另一门课。";
	}
}
