/*
 * Maps sound identifiers 0 to 5, declared as bytes, to base names in FILESNAME by array index. The
 * stored names carry no extension.
 */
package com.belreno.pak;

public final class PAK_MUSIC {
	public static final byte IMG_CLICK 		= 0	 ;
	public static final byte IMG_COIN 		= 1	 ;
	public static final byte IMG_HIGHJUMP 		= 2	 ;
	public static final byte IMG_HIT 		= 3	 ;
	public static final byte IMG_JUMP 		= 4	 ;
	public static final byte IMG_KAIJI 		= 5	 ;
	public static final String FILESNAME []= new String[]{
		"click",
		"coin",
		"highjump",
		"hit",
		"jump",
		"kaiji",
	};
	
}
