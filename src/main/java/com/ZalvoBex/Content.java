/*
 * Holds every entry MainActivity can show in one static array, filled once by the static
 * initializer the first time the class is used. Only the assignments below put text in slots. Each
 * pair of assignments sits under the comment naming its category range.
 */
package com.ZalvoBex;

/**
 * The entries that MainActivity shows. Slots 0..7500 match the category ranges of its list;
 * empty slots stay null and goNext steps past them. Each range holds an entry in its middle and
 * one at its top, which goNext reaches when it wraps.
 */
public class Content {

	/**
	 * The length of 7501 makes 7500 the last valid index, so the top of the last range fits. Every
	 * slot not assigned below stays null.
	 */
	public static String[] entries = new String[7501];

	static {
		// 乐此不彼 0..1989
		entries[1000] = "老师让用“果然”造句，小明写道：先吃水果，然后喝汤。";
		entries[1989] = "我每天坚持跑步10 km，当然是在梦里。";
		// 家和万事 1990..2469
		entries[2200] = "老婆说要给我一个惊喜，结果是一张信用卡账单。";
		entries[2469] = "儿子问爸爸为什么吵架总是输，爸爸说：“因为我还想吃晚饭。”";
		// 笑语百篇 2470..3259
		entries[2800] = "同事问我为什么每天都笑，我说工资太少，只好笑着过。";
		entries[3259] = "朋友说他在减肥，晚饭只吃了一碗饭，外加三个汉堡。";
		// 生龙活虎 3260..3569
		entries[3400] = "办了一张健身年卡，这一年去了两次：办卡一次，退卡一次。";
		entries[3569] = "体育老师说跑完这 3 圈就下课，全班跑完才发现已经放学了。";
		// 八戒精选 3570..4189
		entries[3900] = "我问镜子我是不是又胖了，镜子没说话，体重秤叹了口气。";
		entries[4189] = "吃饱了才有力气减肥，这是我今年的第 8 个减肥计划。";
		// 乱七八糟 4190..6179
		entries[5000] = "手机只剩 1% 的电，我翻遍全家找充电器，最后发现它就插在手机上。";
		entries[6179] = "出门忘带钥匙，回家忘带脑子。";
		// 夜以继日 6180..7169
		entries[6600] = "熬夜到三点终于修好了一个 bug，顺手又写出了两个新的。";
		entries[7169] = "老板说明天一早开会，我定了 5 个闹钟，醒来时会已经开完了。";
		// 一往情深 7170..7500
		entries[7300] = "她说喜欢会做饭的男生，我连夜学会了煮泡面。";
		// This is the last slot of the array. For the last range, the entry at its top is also the
		// array's final element.
		entries[7500] = "我给女朋友发了一句 I miss you，她回：“你又错过末班车了？”";
	}
}
