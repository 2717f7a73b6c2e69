/*
 * Two int arrays indexed by enum ordinal give each MediaAction and VoteType constant a case number
 * from 1 upward. A slot left at 0 matches no case.
 */
package unnamed;

// Ordinal lookup tables used by switches over MediaAction and VoteType.
public abstract class MediaActionVoteTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$MediaAction;
   public static final int[] $SwitchMap$unnamed$VoteType;

   static {
      int[] mediaActionMap = new int[MediaAction.values().length];
      // A constant missing at run time throws NoSuchFieldError here. Swallowing it leaves that
      // slot at 0 instead of failing class initialization.
      try {
         mediaActionMap[MediaAction.DOWNLOAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mediaActionMap[MediaAction.SHARE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MediaAction = mediaActionMap;
      int[] voteTypeMap = new int[VoteType.values().length];
      try {
         voteTypeMap[VoteType.LIKE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         voteTypeMap[VoteType.DISLIKE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$VoteType = voteTypeMap;
   }
}
