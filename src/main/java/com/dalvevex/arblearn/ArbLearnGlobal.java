/*
 * Extends the shared globals with a single static ArbLang slot, which is null until it is
 * assigned.
 */
package com.dalvevex.arblearn;

import com.dalvevex.arbactivity.ArbLang;
import com.dalvevex.arbstandard.ArbGlobal;

public class ArbLearnGlobal extends ArbGlobal
{
   public static ArbLang lang;
}
