/*
 * Maps integer image identifiers to file names: each IMG_ constant is an index into the FILESNAME
 * array, so a caller gets a file name by reading FILESNAME[IMG_X]. The class has no methods and no
 * mutable fields of its own, and the table is built once when the class initializes. Indices 0
 * through 277 follow the alphabetical order of the file names. Indices 278 through 286 sit at the
 * tail of the array in an order of their own, so for those nine entries the order of declaration
 * and the order in the array differ. The array holds 287 entries, one for each constant.
 */
package com.belreno.pak;

/**
 * Used only through its static members. It declares no constructor, so Java's default public
 * constructor still allows an instance, though an instance carries nothing.
 */
public class PAK_IMAGES {
	/**
	 * Index 0 is the first array element. Each constant's value must equal the position of its
	 * file name in FILESNAME. Nothing here checks that pairing, so a mismatch silently yields a
	 * different file name instead of failing.
	 */
	public static final int IMG_ANJIAN 		= 0	 ;/*anjian.png*/
	public static final int IMG_ANNIUWENZI 		= 1	 ;/*anniuwenzi.png*/
	public static final int IMG_BACK1 		= 2	 ;/*back1.png*/
	public static final int IMG_BACK2 		= 3	 ;/*back2.png*/
	public static final int IMG_BANGZI 		= 4	 ;/*bangzi.png*/
	public static final int IMG_BAOHUCHEZI 		= 5	 ;/*baohuchezi.png*/
	public static final int IMG_BAOJI 		= 6	 ;/*baoji.png*/
	public static final int IMG_BAOJI1 		= 7	 ;/*baoji1.png*/
	public static final int IMG_BAOJI2 		= 8	 ;/*baoji2.png*/
	public static final int IMG_BAOJI3 		= 9	 ;/*baoji3.png*/
	public static final int IMG_BAOJI4 		= 10	 ;/*baoji4.png*/
	public static final int IMG_BAOJI5 		= 11	 ;/*baoji5.png*/
	public static final int IMG_BEIBAN 		= 12	 ;/*beiban.png*/
	public static final int IMG_BEIBAN1 		= 13	 ;/*beiban1.png*/
	public static final int IMG_BEIDA 		= 14	 ;/*beida.png*/
	/**
	 * This is one of the three entries whose names end in .jpg rather than .png; the others are
	 * IMG_HELP at 77 and IMG_MENUBG at 140. Code that builds a path from FILESNAME has to keep the
	 * extension as stored instead of assuming one.
	 */
	public static final int IMG_BG2 		= 15	 ;/*bg2.jpg*/
	public static final int IMG_BOSS1 		= 16	 ;/*boss1.png*/
	public static final int IMG_BOSS1345SI 		= 17	 ;/*boss1345si.png*/
	public static final int IMG_BOSS14 		= 18	 ;/*boss14.png*/
	public static final int IMG_BOSS3 		= 19	 ;/*boss3.png*/
	public static final int IMG_BOSS5 		= 20	 ;/*boss5.png*/
	public static final int IMG_BOSSXUE 		= 21	 ;/*bossxue.png*/
	public static final int IMG_CAIDAN1 		= 22	 ;/*caidan1.png*/
	public static final int IMG_CAIDAN2 		= 23	 ;/*caidan2.png*/
	/**
	 * Numbered families such as these four occupy consecutive indices. A member can therefore be
	 * reached as IMG_CAR1 + (n − 1) for n from 1 to 4; for example, n = 3 gives 26, which is
	 * IMG_CAR3.
	 */
	public static final int IMG_CAR1 		= 24	 ;/*car1.png*/
	public static final int IMG_CAR2 		= 25	 ;/*car2.png*/
	public static final int IMG_CAR3 		= 26	 ;/*car3.png*/
	public static final int IMG_CAR4 		= 27	 ;/*car4.png*/
	/**
	 * The suffixes here step by ten but the values step by one. IMG_CHANGJING10 + k reaches the
	 * k-th following member for k from 0 to 3: k = 2 gives 30, which is IMG_CHANGJING30, not a
	 * value derived from the suffix.
	 */
	public static final int IMG_CHANGJING10 		= 28	 ;/*changjing10.png*/
	public static final int IMG_CHANGJING20 		= 29	 ;/*changjing20.png*/
	public static final int IMG_CHANGJING30 		= 30	 ;/*changjing30.png*/
	public static final int IMG_CHANGJING40 		= 31	 ;/*changjing40.png*/
	public static final int IMG_CHAOJIHJ 		= 32	 ;/*chaojihj.png*/
	/**
	 * IMG_DACHANGJING1 through 4 run from 38 to 41. IMG_DACHANGJING1 + 4 is 42, which already
	 * belongs to IMG_DADITUMENGBAN, so offsets from this base must stay below 4.
	 */
	public static final int IMG_CHAOJIHJ2 		= 33	 ;/*chaojihj2.png*/
	public static final int IMG_CHONGWU1 		= 34	 ;/*chongwu1.png*/
	public static final int IMG_CHOUJIANGRENWU 		= 35	 ;/*choujiangrenwu.png*/
	public static final int IMG_CLEAR 		= 36	 ;/*clear.png*/
	public static final int IMG_CLEAR1 		= 37	 ;/*clear1.png*/
	public static final int IMG_DACHANGJING1 		= 38	 ;/*dachangjing1.png*/
	public static final int IMG_DACHANGJING2 		= 39	 ;/*dachangjing2.png*/
	public static final int IMG_DACHANGJING3 		= 40	 ;/*dachangjing3.png*/
	public static final int IMG_DACHANGJING4 		= 41	 ;/*dachangjing4.png*/
	public static final int IMG_DADITUMENGBAN 		= 42	 ;/*daditumengban.png*/
	/**
	 * The three numbered families here span 48 to 50, 51 to 56 and 57 to 61, with three, six and
	 * five members. Offset arithmetic from the first member of one family must stop at that
	 * family's size, because the next index belongs to the following family; for example,
	 * IMG_DAO1EFF1 + 3 equals 51, which is IMG_DAO2EFF1.
	 */
	public static final int IMG_DADITUSUO 		= 43	 ;/*daditusuo.png*/
	public static final int IMG_DAJIANGSHI 		= 44	 ;/*dajiangshi.png*/
	public static final int IMG_DALIBAO 		= 45	 ;/*dalibao.png*/
	public static final int IMG_DANGQIANKILL 		= 46	 ;/*dangqiankill.png*/
	public static final int IMG_DANKEJI 		= 47	 ;/*dankeji.png*/
	public static final int IMG_DAO1EFF1 		= 48	 ;/*dao1eff1.png*/
	public static final int IMG_DAO1EFF2 		= 49	 ;/*dao1eff2.png*/
	public static final int IMG_DAO1EFF3 		= 50	 ;/*dao1eff3.png*/
	public static final int IMG_DAO2EFF1 		= 51	 ;/*dao2eff1.png*/
	public static final int IMG_DAO2EFF2 		= 52	 ;/*dao2eff2.png*/
	public static final int IMG_DAO2EFF3 		= 53	 ;/*dao2eff3.png*/
	public static final int IMG_DAO2EFF4 		= 54	 ;/*dao2eff4.png*/
	public static final int IMG_DAO2EFF5 		= 55	 ;/*dao2eff5.png*/
	public static final int IMG_DAO2EFF6 		= 56	 ;/*dao2eff6.png*/
	public static final int IMG_DAO3EFF1 		= 57	 ;/*dao3eff1.png*/
	public static final int IMG_DAO3EFF2 		= 58	 ;/*dao3eff2.png*/
	public static final int IMG_DAO3EFF3 		= 59	 ;/*dao3eff3.png*/
	public static final int IMG_DAO3EFF4 		= 60	 ;/*dao3eff4.png*/
	public static final int IMG_DAO3EFF5 		= 61	 ;/*dao3eff5.png*/
	public static final int IMG_DIAN 		= 62	 ;/*dian.png*/
	public static final int IMG_DUOBISHITOU 		= 63	 ;/*duobishitou.png*/
	public static final int IMG_DUTOU 		= 64	 ;/*dutou.png*/
	public static final int IMG_DUWU 		= 65	 ;/*duwu.png*/
	public static final int IMG_GOUMAI 		= 66	 ;/*goumai.png*/
	public static final int IMG_GUAIWUDANI 		= 67	 ;/*guaiwudani.png*/
	public static final int IMG_GUANG 		= 68	 ;/*guang.png*/
	public static final int IMG_GUANQIA02 		= 69	 ;/*guanqia02.png*/
	public static final int IMG_GUANQIA03 		= 70	 ;/*guanqia03.png*/
	public static final int IMG_GUANQIA04 		= 71	 ;/*guanqia04.png*/
	public static final int IMG_GUANQIA05 		= 72	 ;/*guanqia05.png*/
	public static final int IMG_GUANQIABG 		= 73	 ;/*guanqiabg.png*/
	public static final int IMG_GUANQIADENGJI 		= 74	 ;/*guanqiadengji.png*/
	public static final int IMG_GUAQIA01 		= 75	 ;/*guaqia01.png*/
	public static final int IMG_HANHUA 		= 76	 ;/*hanhua.png*/
	/**
	 * IMG_HP1 through IMG_HP4 span 82 to 85, so IMG_HP1 + (n − 1) gives the nth member; n = 4
	 * gives 85.
	 */
	public static final int IMG_HELP 		= 77	 ;/*help.jpg*/
	public static final int IMG_HOUSE1 		= 78	 ;/*house1.png*/
	public static final int IMG_HOUSE2 		= 79	 ;/*house2.png*/
	public static final int IMG_HOUSE3 		= 80	 ;/*house3.png*/
	public static final int IMG_HOUSE4 		= 81	 ;/*house4.png*/
	public static final int IMG_HP1 		= 82	 ;/*hp1.png*/
	public static final int IMG_HP2 		= 83	 ;/*hp2.png*/
	public static final int IMG_HP3 		= 84	 ;/*hp3.png*/
	public static final int IMG_HP4 		= 85	 ;/*hp4.png*/
	public static final int IMG_HUOJIAN2HAO 		= 86	 ;/*huojian2hao.png*/
	public static final int IMG_HUOPANG01 		= 87	 ;/*huopang01.png*/
	/**
	 * Six consecutive values from 93 to 98. IMG_ICE1 + 6 is 99, which is IMG_JB, one slot past the
	 * family.
	 */
	public static final int IMG_HUOPANG02 		= 88	 ;/*huopang02.png*/
	public static final int IMG_HUOPANG03 		= 89	 ;/*huopang03.png*/
	public static final int IMG_HUOPANG04 		= 90	 ;/*huopang04.png*/
	public static final int IMG_HUOPANGKUANG 		= 91	 ;/*huopangkuang.png*/
	public static final int IMG_HUOQIANG 		= 92	 ;/*huoqiang.png*/
	public static final int IMG_ICE1 		= 93	 ;/*ice1.png*/
	public static final int IMG_ICE2 		= 94	 ;/*ice2.png*/
	/**
	 * Nine consecutive values from 100 to 108. IMG_JIANGSHI1 + 8 gives 108, the last member, while
	 * + 9 gives 109, which is IMG_JIANTOU1.
	 */
	public static final int IMG_ICE3 		= 95	 ;/*ice3.png*/
	public static final int IMG_ICE4 		= 96	 ;/*ice4.png*/
	public static final int IMG_ICE5 		= 97	 ;/*ice5.png*/
	public static final int IMG_ICE6 		= 98	 ;/*ice6.png*/
	public static final int IMG_JB 		= 99	 ;/*jb.png*/
	public static final int IMG_JIANGSHI1 		= 100	 ;/*jiangshi1.png*/
	public static final int IMG_JIANGSHI2 		= 101	 ;/*jiangshi2.png*/
	public static final int IMG_JIANGSHI3 		= 102	 ;/*jiangshi3.png*/
	public static final int IMG_JIANGSHI4 		= 103	 ;/*jiangshi4.png*/
	public static final int IMG_JIANGSHI5 		= 104	 ;/*jiangshi5.png*/
	public static final int IMG_JIANGSHI6 		= 105	 ;/*jiangshi6.png*/
	public static final int IMG_JIANGSHI7 		= 106	 ;/*jiangshi7.png*/
	public static final int IMG_JIANGSHI8 		= 107	 ;/*jiangshi8.png*/
	public static final int IMG_JIANGSHI9 		= 108	 ;/*jiangshi9.png*/
	public static final int IMG_JIANTOU1 		= 109	 ;/*jiantou1.png*/
	public static final int IMG_JIANTOU2 		= 110	 ;/*jiantou2.png*/
	public static final int IMG_JIANTOU3 		= 111	 ;/*jiantou3.png*/
	public static final int IMG_JIANTOU4 		= 112	 ;/*jiantou4.png*/
	public static final int IMG_JIAOXUE1 		= 113	 ;/*jiaoxue1.png*/
	public static final int IMG_JIAOXUE2 		= 114	 ;/*jiaoxue2.png*/
	/**
	 * This constant is declared in alphabetical position but has the value 281, because its file
	 * name was placed after the alphabetical run at the tail of FILESNAME. The lookup is therefore
	 * FILESNAME[281], even though the neighbouring constants are 114 and 115. Renumbering it to
	 * fit between them would mean shifting every later array entry and every later constant.
	 */
	public static final int IMG_JIFEI1 		= 281	 ;/*jifei1.png*/
	public static final int IMG_JIFEI2 		= 282	 ;/*jifei2.png*/
	/**
	 * This is the highest index in the table and the last array element, so FILESNAME.length is
	 * 287. A file name appended at the end would take index 287.
	 */
	public static final int IMG_JIFEIDIAN 		= 286	 ;/*jifeidian.png*/
	/**
	 * The alphabetical run resumes at exactly one past IMG_JIAOXUE2. The three out-of-order
	 * constants declared just above take no slot in the alphabetical part of the array.
	 */
	public static final int IMG_JIJIA01 		= 115	 ;/*jijia01.png*/
	public static final int IMG_JIJIA02 		= 116	 ;/*jijia02.png*/
	public static final int IMG_JIJIA03 		= 117	 ;/*jijia03.png*/
	public static final int IMG_JIJIA04 		= 118	 ;/*jijia04.png*/
	public static final int IMG_JIJIATISHI 		= 119	 ;/*jijiatishi.png*/
	public static final int IMG_JIJIAZHANCHE 		= 120	 ;/*jijiazhanche.png*/
	public static final int IMG_JIJIU 		= 121	 ;/*jijiu.png*/
	public static final int IMG_JINBI 		= 122	 ;/*jinbi.png*/
	public static final int IMG_JINGYING1 		= 123	 ;/*jingying1.png*/
	public static final int IMG_JIQIREN 		= 124	 ;/*jiqiren.png*/
	/**
	 * IMG_KAISHI01 through 06 run from 125 to 130, so the suffix minus one is the offset from
	 * IMG_KAISHI01; for example, 05 maps to 125 + 4 = 129.
	 */
	public static final int IMG_KAISHI01 		= 125	 ;/*kaishi01.png*/
	public static final int IMG_KAISHI02 		= 126	 ;/*kaishi02.png*/
	public static final int IMG_KAISHI03 		= 127	 ;/*kaishi03.png*/
	public static final int IMG_KAISHI04 		= 128	 ;/*kaishi04.png*/
	public static final int IMG_KAISHI05 		= 129	 ;/*kaishi05.png*/
	public static final int IMG_KAISHI06 		= 130	 ;/*kaishi06.png*/
	public static final int IMG_LENGQUE 		= 131	 ;/*lengque.png*/
	public static final int IMG_LENGQUEZIDAN 		= 132	 ;/*lengquezidan.png*/
	public static final int IMG_LEVELMAX 		= 133	 ;/*levelmax.png*/
	public static final int IMG_LOADING 		= 134	 ;/*loading.png*/
	public static final int IMG_LOADTISHI 		= 135	 ;/*loadtishi.png*/
	public static final int IMG_LOSE 		= 136	 ;/*lose.png*/
	public static final int IMG_LVSHUZI1 		= 137	 ;/*lvshuzi1.png*/
	public static final int IMG_LVSHUZI2 		= 138	 ;/*lvshuzi2.png*/
	public static final int IMG_MAPUI 		= 139	 ;/*mapui.png*/
	public static final int IMG_MENUBG 		= 140	 ;/*menubg.jpg*/
	public static final int IMG_NEXT1 		= 141	 ;/*next1.png*/
	public static final int IMG_NEXT2 		= 142	 ;/*next2.png*/
	public static final int IMG_PET1 		= 143	 ;/*pet1.png*/
	public static final int IMG_PET2 		= 144	 ;/*pet2.png*/
	public static final int IMG_PET34 		= 145	 ;/*pet34.png*/
	public static final int IMG_PIAOSHUZI 		= 146	 ;/*piaoshuzi.png*/
	public static final int IMG_PINGZI 		= 147	 ;/*pingzi.png*/
	public static final int IMG_POHUAIWU 		= 148	 ;/*pohuaiwu.png*/
	public static final int IMG_PUTONGATT 		= 149	 ;/*putongatt.png*/
	public static final int IMG_QIU 		= 150	 ;/*qiu.png*/
	public static final int IMG_RENWU01 		= 151	 ;/*renwu01.png*/
	public static final int IMG_RENWUCHE 		= 152	 ;/*renwuche.png*/
	public static final int IMG_RENWUJIEMIAN 		= 153	 ;/*renwujiemian.png*/
	public static final int IMG_RENWUTISHI2 		= 154	 ;/*renwutishi2.png*/
	public static final int IMG_RENWUYAOQIU 		= 155	 ;/*renwuyaoqiu.png*/
	public static final int IMG_RENWUZONGSHU 		= 156	 ;/*renwuzongshu.png*/
	public static final int IMG_RETRY1 		= 157	 ;/*retry1.png*/
	public static final int IMG_RETRY2 		= 158	 ;/*retry2.png*/
	public static final int IMG_SD 		= 159	 ;/*sd.png*/
	public static final int IMG_SHANGDIAN1 		= 160	 ;/*shangdian1.png*/
	public static final int IMG_SHANGDIAN2 		= 161	 ;/*shangdian2.png*/
	public static final int IMG_SHANGDIAN3 		= 162	 ;/*shangdian3.png*/
	/**
	 * This is the first of the tail entries: 278 is the slot right after IMG_ZUIQIANG at 277, the
	 * last alphabetical entry. The tail is ordered by value, 278 to 286, not by name, so
	 * re-sorting the array by name would move every file name from 278 upward and break those
	 * lookups.
	 */
	public static final int IMG_SHANGPINZI 		= 278	 ;/*shangpinzi.png*/
	public static final int IMG_SHANGPINZI2 		= 279	 ;/*shangpinzi2.png*/
	/**
	 * The value is 163, one past IMG_SHANGDIAN3 at 162. The two tail constants declared between
	 * them, 278 and 279, take no slot in the alphabetical run.
	 */
	public static final int IMG_SHENGJICHENGGONG 		= 163	 ;/*shengjichenggong.png*/
	public static final int IMG_SHENGLI 		= 164	 ;/*shengli.png*/
	public static final int IMG_SHENGLISHIBAI 		= 165	 ;/*shenglishibai.png*/
	public static final int IMG_SHIBAI 		= 166	 ;/*shibai.png*/
	/**
	 * This constant is valued 285, not 167. The alphabetical run continues with IMG_SHIJIANXIANZHI
	 * at 167 right after IMG_SHIBAI at 166, and this file name sits near the end of the array,
	 * just before the one at 286.
	 */
	public static final int IMG_SHIFOUMAI 		= 285	 ;/*shifoumai.png*/
	public static final int IMG_SHIJIANXIANZHI 		= 167	 ;/*shijianxianzhi.png*/
	public static final int IMG_SHITOUGUAI 		= 168	 ;/*shitouguai.png*/
	public static final int IMG_SHOPDATA 		= 169	 ;/*shopdata.png*/
	public static final int IMG_SHOPDENG 		= 170	 ;/*shopdeng.png*/
	public static final int IMG_SHOPJIAOXUE 		= 171	 ;/*shopjiaoxue.png*/
	/**
	 * This constant shares a name stem with IMG_SHOPJIAOXUE yet sits 109 slots away (280 versus
	 * 171), so one cannot be derived from the other by adding 1. IMG_SHOPJIAOXUE + 1 is 172, which
	 * is IMG_SHOPKUANG1.
	 */
	public static final int IMG_SHOPJIAOXUE2 		= 280	 ;/*shopjiaoxue2.png*/
	public static final int IMG_SHOPKUANG1 		= 172	 ;/*shopkuang1.png*/
	public static final int IMG_SHOPKUANG2 		= 173	 ;/*shopkuang2.png*/
	/**
	 * The numbered families from here on hold six, five, six, six, six and seven members, and
	 * there is no SHOT5 family. The digit in a family's name therefore cannot be turned into its
	 * base index with a fixed stride: IMG_SHOT4EFF1 is 191 while IMG_SHOT6EFF1 is 197.
	 */
	public static final int IMG_SHOT1EFF1 		= 174	 ;/*shot1eff1.png*/
	public static final int IMG_SHOT1EFF2 		= 175	 ;/*shot1eff2.png*/
	public static final int IMG_SHOT1EFF3 		= 176	 ;/*shot1eff3.png*/
	public static final int IMG_SHOT1EFF4 		= 177	 ;/*shot1eff4.png*/
	public static final int IMG_SHOT1EFF5 		= 178	 ;/*shot1eff5.png*/
	public static final int IMG_SHOT1EFF6 		= 179	 ;/*shot1eff6.png*/
	public static final int IMG_SHOT2EFF1 		= 180	 ;/*shot2eff1.png*/
	public static final int IMG_SHOT2EFF2 		= 181	 ;/*shot2eff2.png*/
	public static final int IMG_SHOT2EFF3 		= 182	 ;/*shot2eff3.png*/
	public static final int IMG_SHOT2EFF4 		= 183	 ;/*shot2eff4.png*/
	public static final int IMG_SHOT2EFF5 		= 184	 ;/*shot2eff5.png*/
	public static final int IMG_SHOT3EFF1 		= 185	 ;/*shot3eff1.png*/
	public static final int IMG_SHOT3EFF2 		= 186	 ;/*shot3eff2.png*/
	public static final int IMG_SHOT3EFF3 		= 187	 ;/*shot3eff3.png*/
	public static final int IMG_SHOT3EFF4 		= 188	 ;/*shot3eff4.png*/
	public static final int IMG_SHOT3EFF5 		= 189	 ;/*shot3eff5.png*/
	public static final int IMG_SHOT3EFF6 		= 190	 ;/*shot3eff6.png*/
	/**
	 * This family has seven members, from 203 to 209, the largest numbered run in the table.
	 * IMG_SHOT7EFF1 + 6 gives 209, and + 7 gives 210, which is IMG_SHOUBING1.
	 */
	public static final int IMG_SHOT4EFF1 		= 191	 ;/*shot4eff1.png*/
	public static final int IMG_SHOT4EFF2 		= 192	 ;/*shot4eff2.png*/
	public static final int IMG_SHOT4EFF3 		= 193	 ;/*shot4eff3.png*/
	public static final int IMG_SHOT4EFF4 		= 194	 ;/*shot4eff4.png*/
	public static final int IMG_SHOT4EFF5 		= 195	 ;/*shot4eff5.png*/
	public static final int IMG_SHOT4EFF6 		= 196	 ;/*shot4eff6.png*/
	public static final int IMG_SHOT6EFF1 		= 197	 ;/*shot6eff1.png*/
	public static final int IMG_SHOT6EFF2 		= 198	 ;/*shot6eff2.png*/
	public static final int IMG_SHOT6EFF3 		= 199	 ;/*shot6eff3.png*/
	public static final int IMG_SHOT6EFF4 		= 200	 ;/*shot6eff4.png*/
	public static final int IMG_SHOT6EFF5 		= 201	 ;/*shot6eff5.png*/
	public static final int IMG_SHOT6EFF6 		= 202	 ;/*shot6eff6.png*/
	public static final int IMG_SHOT7EFF1 		= 203	 ;/*shot7eff1.png*/
	public static final int IMG_SHOT7EFF2 		= 204	 ;/*shot7eff2.png*/
	public static final int IMG_SHOT7EFF3 		= 205	 ;/*shot7eff3.png*/
	public static final int IMG_SHOT7EFF4 		= 206	 ;/*shot7eff4.png*/
	public static final int IMG_SHOT7EFF5 		= 207	 ;/*shot7eff5.png*/
	public static final int IMG_SHOT7EFF6 		= 208	 ;/*shot7eff6.png*/
	public static final int IMG_SHOT7EFF7 		= 209	 ;/*shot7eff7.png*/
	public static final int IMG_SHOUBING1 		= 210	 ;/*shoubing1.png*/
	public static final int IMG_SHOUBING2 		= 211	 ;/*shoubing2.png*/
	/**
	 * The suffixes skip 04 and 05 but the values do not: IMG_SHUXIN06 is 216, directly after
	 * IMG_SHUXIN03 at 215. The suffix cannot be added to IMG_SHUXIN00 to reach a member; 00 + 6
	 * gives 218, which is IMG_SHUZI1.
	 */
	public static final int IMG_SHUXIN00 		= 212	 ;/*shuxin00.png*/
	public static final int IMG_SHUXIN01 		= 213	 ;/*shuxin01.png*/
	public static final int IMG_SHUXIN02 		= 214	 ;/*shuxin02.png*/
	public static final int IMG_SHUXIN03 		= 215	 ;/*shuxin03.png*/
	public static final int IMG_SHUXIN06 		= 216	 ;/*shuxin06.png*/
	public static final int IMG_SHUXINGKUANG 		= 217	 ;/*shuxingkuang.png*/
	/**
	 * Four consecutive values from 218 to 221, so IMG_SHUZI1 + (n − 1) gives the nth member; n = 2
	 * gives 219.
	 */
	public static final int IMG_SHUZI1 		= 218	 ;/*shuzi1.png*/
	public static final int IMG_SHUZI2 		= 219	 ;/*shuzi2.png*/
	public static final int IMG_SHUZI3 		= 220	 ;/*shuzi3.png*/
	public static final int IMG_SHUZI4 		= 221	 ;/*shuzi4.png*/
	public static final int IMG_TIME 		= 222	 ;/*time.png*/
	public static final int IMG_TISHI 		= 223	 ;/*tishi.png*/
	public static final int IMG_TS01 			= 224	 ;/*ts01.png*/
	public static final int IMG_TS02 		= 225	 ;/*ts02.png*/
	public static final int IMG_TS03 		= 226	 ;/*ts03.png*/
	public static final int IMG_TS04 		= 227	 ;/*ts04.png*/
	public static final int IMG_TS05 		= 228	 ;/*ts05.png*/
	public static final int IMG_UI01 		= 229	 ;/*ui01.png*/
	public static final int IMG_UI02 		= 230	 ;/*ui02.png*/
	public static final int IMG_UIBANZI 		= 231	 ;/*uibanzi.png*/
	public static final int IMG_UIWENZI 		= 232	 ;/*uiwenzi.png*/
	public static final int IMG_UIZI01 		= 233	 ;/*uizi01.png*/
	public static final int IMG_UIZI02 		= 234	 ;/*uizi02.png*/
	public static final int IMG_WANJIA 		= 235	 ;/*wanjia.png*/
	public static final int IMG_WAP 		= 236	 ;/*wap.png*/
	public static final int IMG_WENZI1 		= 237	 ;/*wenzi1.png*/
	public static final int IMG_WENZI2 		= 238	 ;/*wenzi2.png*/
	public static final int IMG_WENZI3 		= 239	 ;/*wenzi3.png*/
	public static final int IMG_WENZI4 		= 240	 ;/*wenzi4.png*/
	public static final int IMG_WENZI5 		= 241	 ;/*wenzi5.png*/
	public static final int IMG_WINSHUZI 		= 242	 ;/*winshuzi.png*/
	/**
	 * Here the suffix equals the offset from the first member. IMG_WORLDMAP_ATTACK_00 + 3 gives
	 * 246, which is the _03 constant, and the valid offsets are 0 through 4.
	 */
	public static final int IMG_WORLDMAP_ATTACK_00 		= 243	 ;/*worldmap_attack_00.png*/
	public static final int IMG_WORLDMAP_ATTACK_01 		= 244	 ;/*worldmap_attack_01.png*/
	public static final int IMG_WORLDMAP_ATTACK_02 		= 245	 ;/*worldmap_attack_02.png*/
	public static final int IMG_WORLDMAP_ATTACK_03 		= 246	 ;/*worldmap_attack_03.png*/
	public static final int IMG_WORLDMAP_ATTACK_04 		= 247	 ;/*worldmap_attack_04.png*/
	/**
	 * Nine consecutive values from 248 to 256. IMG_WUQI01 + (n − 1) gives the nth member for n
	 * from 1 to 9; for example, n = 5 gives 252, and n = 10 would give 257, which is
	 * IMG_WUQIKUANG1.
	 */
	public static final int IMG_WUQI01 		= 248	 ;/*wuqi01.png*/
	public static final int IMG_WUQI02 		= 249	 ;/*wuqi02.png*/
	public static final int IMG_WUQI03 		= 250	 ;/*wuqi03.png*/
	public static final int IMG_WUQI04 		= 251	 ;/*wuqi04.png*/
	public static final int IMG_WUQI05 		= 252	 ;/*wuqi05.png*/
	public static final int IMG_WUQI06 		= 253	 ;/*wuqi06.png*/
	public static final int IMG_WUQI07 		= 254	 ;/*wuqi07.png*/
	public static final int IMG_WUQI08 		= 255	 ;/*wuqi08.png*/
	public static final int IMG_WUQI09 		= 256	 ;/*wuqi09.png*/
	public static final int IMG_WUQIKUANG1 		= 257	 ;/*wuqikuang1.png*/
	public static final int IMG_WUQIKUANG2 		= 258	 ;/*wuqikuang2.png*/
	public static final int IMG_XIAOGUAISI 		= 259	 ;/*xiaoguaisi.png*/
	public static final int IMG_XIAOJINBI 		= 260	 ;/*xiaojinbi.png*/
	public static final int IMG_XUANZHONGKUANG1 		= 261	 ;/*xuanzhongkuang1.png*/
	public static final int IMG_XUANZHONGKUANG2 		= 262	 ;/*xuanzhongkuang2.png*/
	public static final int IMG_XUANZHONGKUANG3 		= 263	 ;/*xuanzhongkuang3.png*/
	public static final int IMG_XUETIAO1 		= 264	 ;/*xuetiao1.png*/
	public static final int IMG_XUETIAOKUANG 		= 265	 ;/*xuetiaokuang.png*/
	public static final int IMG_XUETIAOSHANG 		= 266	 ;/*xuetiaoshang.png*/
	public static final int IMG_XX 		= 267	 ;/*xx.png*/
	public static final int IMG_XXX 		= 268	 ;/*xxx.png*/
	public static final int IMG_YIHUODE 		= 269	 ;/*yihuode.png*/
	public static final int IMG_YINXI 		= 270	 ;/*yinxi.png*/
	public static final int IMG_YIZHUANGBEI 		= 271	 ;/*yizhuangbei.png*/
	public static final int IMG_YOUFANGXUE 		= 272	 ;/*youfangxue.png*/
	public static final int IMG_YUANDIFUHUO 		= 273	 ;/*yuandifuhuo.png*/
	public static final int IMG_YUANDIFUHUO1 		= 274	 ;/*yuandifuhuo1.png*/
	public static final int IMG_ZIDAN 		= 275	 ;/*zidan.png*/
	public static final int IMG_ZISHAJIANGSHI 		= 276	 ;/*zishajiangshi.png*/
	/**
	 * This is the last entry of the alphabetical run and the last value below the tail. Every
	 * constant declared before it with a value at or below 277 has its file name at that same
	 * position in name order.
	 */
	public static final int IMG_ZUIQIANG 		= 277	 ;/*zuiqiang.png*/
	/**
	 * These two are declared last in the source but are not the highest values. They sit between
	 * the tail entries at 282 and 285, so the order of declaration says nothing about the position
	 * in the tail.
	 */
	public static final int IMG_ZX 		= 283	 ;/*zx.png*/
	public static final int IMG_ZY 		= 284	 ;/*zy.png*/
	/**
	 * Positions in this array are the identifiers: entries 0 to 277 in name order, followed by the
	 * nine tail names in value order from 278 to 286. Any edit must keep each position equal to
	 * the constant that names it. A lookup with an index outside 0 to 286 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String FILESNAME []= new String[]{
		"anjian.png",
		"anniuwenzi.png",
		"back1.png",
		"back2.png",
		"bangzi.png",
		"baohuchezi.png",
		"baoji.png",
		"baoji1.png",
		"baoji2.png",
		"baoji3.png",
		"baoji4.png",
		"baoji5.png",
		"beiban.png",
		"beiban1.png",
		"beida.png",
		"bg2.jpg",
		"boss1.png",
		"boss1345si.png",
		"boss14.png",
		"boss3.png",
		"boss5.png",
		"bossxue.png",
		"caidan1.png",
		"caidan2.png",
		"car1.png",
		"car2.png",
		"car3.png",
		"car4.png",
		"changjing10.png",
		"changjing20.png",
		"changjing30.png",
		"changjing40.png",
		"chaojihj.png",
		"chaojihj2.png",
		"chongwu1.png",
		"choujiangrenwu.png",
		"clear.png",
		"clear1.png",
		"dachangjing1.png",
		"dachangjing2.png",
		"dachangjing3.png",
		"dachangjing4.png",
		"daditumengban.png",
		"daditusuo.png",
		"dajiangshi.png",
		"dalibao.png",
		"dangqiankill.png",
		"dankeji.png",
		"dao1eff1.png",
		"dao1eff2.png",
		"dao1eff3.png",
		"dao2eff1.png",
		"dao2eff2.png",
		"dao2eff3.png",
		"dao2eff4.png",
		"dao2eff5.png",
		"dao2eff6.png",
		"dao3eff1.png",
		"dao3eff2.png",
		"dao3eff3.png",
		"dao3eff4.png",
		"dao3eff5.png",
		"dian.png",
		"duobishitou.png",
		"dutou.png",
		"duwu.png",
		"goumai.png",
		"guaiwudani.png",
		"guang.png",
		"guanqia02.png",
		"guanqia03.png",
		"guanqia04.png",
		"guanqia05.png",
		"guanqiabg.png",
		"guanqiadengji.png",
		"guaqia01.png",
		"hanhua.png",
		"help.jpg",
		"house1.png",
		"house2.png",
		"house3.png",
		"house4.png",
		"hp1.png",
		"hp2.png",
		"hp3.png",
		"hp4.png",
		"huojian2hao.png",
		"huopang01.png",
		"huopang02.png",
		"huopang03.png",
		"huopang04.png",
		"huopangkuang.png",
		"huoqiang.png",
		"ice1.png",
		"ice2.png",
		"ice3.png",
		"ice4.png",
		"ice5.png",
		"ice6.png",
		"jb.png",
		"jiangshi1.png",
		"jiangshi2.png",
		"jiangshi3.png",
		"jiangshi4.png",
		"jiangshi5.png",
		"jiangshi6.png",
		"jiangshi7.png",
		"jiangshi8.png",
		"jiangshi9.png",
		"jiantou1.png",
		"jiantou2.png",
		"jiantou3.png",
		"jiantou4.png",
		"jiaoxue1.png",
		"jiaoxue2.png",
		"jijia01.png",
		"jijia02.png",
		"jijia03.png",
		"jijia04.png",
		"jijiatishi.png",
		"jijiazhanche.png",
		"jijiu.png",
		"jinbi.png",
		"jingying1.png",
		"jiqiren.png",
		"kaishi01.png",
		"kaishi02.png",
		"kaishi03.png",
		"kaishi04.png",
		"kaishi05.png",
		"kaishi06.png",
		"lengque.png",
		"lengquezidan.png",
		"levelmax.png",
		"loading.png",
		"loadtishi.png",
		"lose.png",
		"lvshuzi1.png",
		"lvshuzi2.png",
		"mapui.png",
		"menubg.jpg",
		"next1.png",
		"next2.png",
		"pet1.png",
		"pet2.png",
		"pet34.png",
		"piaoshuzi.png",
		"pingzi.png",
		"pohuaiwu.png",
		"putongatt.png",
		"qiu.png",
		"renwu01.png",
		"renwuche.png",
		"renwujiemian.png",
		"renwutishi2.png",
		"renwuyaoqiu.png",
		"renwuzongshu.png",
		"retry1.png",
		"retry2.png",
		"sd.png",
		"shangdian1.png",
		"shangdian2.png",
		"shangdian3.png",
		"shengjichenggong.png",
		"shengli.png",
		"shenglishibai.png",
		"shibai.png",
		"shijianxianzhi.png",
		"shitouguai.png",
		"shopdata.png",
		"shopdeng.png",
		"shopjiaoxue.png",
		"shopkuang1.png",
		"shopkuang2.png",
		"shot1eff1.png",
		"shot1eff2.png",
		"shot1eff3.png",
		"shot1eff4.png",
		"shot1eff5.png",
		"shot1eff6.png",
		"shot2eff1.png",
		"shot2eff2.png",
		"shot2eff3.png",
		"shot2eff4.png",
		"shot2eff5.png",
		"shot3eff1.png",
		"shot3eff2.png",
		"shot3eff3.png",
		"shot3eff4.png",
		"shot3eff5.png",
		"shot3eff6.png",
		"shot4eff1.png",
		"shot4eff2.png",
		"shot4eff3.png",
		"shot4eff4.png",
		"shot4eff5.png",
		"shot4eff6.png",
		"shot6eff1.png",
		"shot6eff2.png",
		"shot6eff3.png",
		"shot6eff4.png",
		"shot6eff5.png",
		"shot6eff6.png",
		"shot7eff1.png",
		"shot7eff2.png",
		"shot7eff3.png",
		"shot7eff4.png",
		"shot7eff5.png",
		"shot7eff6.png",
		"shot7eff7.png",
		"shoubing1.png",
		"shoubing2.png",
		"shuxin00.png",
		"shuxin01.png",
		"shuxin02.png",
		"shuxin03.png",
		"shuxin06.png",
		"shuxingkuang.png",
		"shuzi1.png",
		"shuzi2.png",
		"shuzi3.png",
		"shuzi4.png",
		"time.png",
		"tishi.png",
		"ts01.png",
		"ts02.png",
		"ts03.png",
		"ts04.png",
		"ts05.png",
		"ui01.png",
		"ui02.png",
		"uibanzi.png",
		"uiwenzi.png",
		"uizi01.png",
		"uizi02.png",
		"wanjia.png",
		"wap.png",
		"wenzi1.png",
		"wenzi2.png",
		"wenzi3.png",
		"wenzi4.png",
		"wenzi5.png",
		"winshuzi.png",
		"worldmap_attack_00.png",
		"worldmap_attack_01.png",
		"worldmap_attack_02.png",
		"worldmap_attack_03.png",
		"worldmap_attack_04.png",
		"wuqi01.png",
		"wuqi02.png",
		"wuqi03.png",
		"wuqi04.png",
		"wuqi05.png",
		"wuqi06.png",
		"wuqi07.png",
		"wuqi08.png",
		"wuqi09.png",
		"wuqikuang1.png",
		"wuqikuang2.png",
		"xiaoguaisi.png",
		"xiaojinbi.png",
		"xuanzhongkuang1.png",
		"xuanzhongkuang2.png",
		"xuanzhongkuang3.png",
		"xuetiao1.png",
		"xuetiaokuang.png",
		"xuetiaoshang.png",
		"xx.png",
		"xxx.png",
		"yihuode.png",
		"yinxi.png",
		"yizhuangbei.png",
		"youfangxue.png",
		"yuandifuhuo.png",
		"yuandifuhuo1.png",
		"zidan.png",
		"zishajiangshi.png",
		"zuiqiang.png",
		"shangpinzi.png",
		"shangpinzi2.png",
		"shopjiaoxue2.png",
		"jifei1.png",
		"jifei2.png",
		"zx.png",
		"zy.png",
		"shifoumai.png",
		"jifeidian.png",
	};

}
