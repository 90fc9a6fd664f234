/*
 * Holds the name of one sound in its single field.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

class SoundItem {
	String Name = null;
	SoundItem(String name)
	{	
		this.Name = name;
	}
}
