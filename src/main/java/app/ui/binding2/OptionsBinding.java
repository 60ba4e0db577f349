/*
 * Declares an abstract options-sheet binding that only stores variables. It holds no view
 * references and implements none of its setters, so a concrete subclass owns the views, the dirty
 * tracking and the copying of values onto views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title and up to six option rows, each with an icon, a text and a click listener, and
 * the int values second to seventh that the rows show with them.
 */
public abstract class OptionsBinding extends ViewDataBinding {
    protected String title;
    /**
     * Icons are boxed Integer, so a row's icon can be null. The int values below cannot be null
     * and read 0 until they are set.
     */
    protected Integer firstIcon;
    protected String firstText;
    protected Integer secondIcon;
    protected String secondText;
    protected Integer thirdIcon;
    protected String thirdText;
    protected Integer fourthIcon;
    protected String fourthText;
    protected Integer fifthIcon;
    protected String fifthText;
    protected Integer sixthIcon;
    protected String sixthText;
    /**
     * Although the row fields run from first to sixth, these values run from second to seventh, so
     * the suffixes do not line up with the row fields one to one.
     */
    protected int secondValue;
    protected int thirdValue;
    protected int fourthValue;
    protected int fifthValue;
    protected int sixthValue;
    protected int seventhValue;
    protected android.view.View.OnClickListener firstClickListener;
    protected android.view.View.OnClickListener secondClickListener;
    protected android.view.View.OnClickListener thirdClickListener;
    protected android.view.View.OnClickListener fourthClickListener;
    protected android.view.View.OnClickListener fifthClickListener;
    protected android.view.View.OnClickListener sixthClickListener;

    /**
     * Forwards only the binding component, the root and the observable slot count; unlike
     * EditInputBinding, it is given no views.
     */
    protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Every row value has its own setter and must be set separately.
     */
    public abstract void setFirstClickListener(android.view.View.OnClickListener FirstClickListener);
    /**
     * Each abstract setter matches one protected field. The value setters take a primitive int, so
     * a value cannot be cleared to null the way an icon can.
     */
    public abstract void setTitle(String Title);
    public abstract void setFirstIcon(Integer FirstIcon);
    public abstract void setFirstText(String FirstText);
    public abstract void setSecondClickListener(android.view.View.OnClickListener SecondClickListener);
    public abstract void setSecondIcon(Integer SecondIcon);
    public abstract void setSecondText(String SecondText);
    public abstract void setThirdClickListener(android.view.View.OnClickListener ThirdClickListener);
    public abstract void setThirdIcon(Integer ThirdIcon);
    public abstract void setThirdText(String ThirdText);
    public abstract void setFourthClickListener(android.view.View.OnClickListener FourthClickListener);
    public abstract void setFourthIcon(Integer FourthIcon);
    public abstract void setFourthText(String FourthText);
    public abstract void setFifthClickListener(android.view.View.OnClickListener FifthClickListener);
    public abstract void setFifthIcon(Integer FifthIcon);
    public abstract void setFifthText(String FifthText);
    public abstract void setSixthClickListener(android.view.View.OnClickListener SixthClickListener);
    public abstract void setSixthIcon(Integer SixthIcon);
    public abstract void setSixthText(String SixthText);
    public abstract void setSecondValue(int SecondValue);
    public abstract void setThirdValue(int ThirdValue);
    public abstract void setFourthValue(int FourthValue);
    public abstract void setFifthValue(int FifthValue);
    public abstract void setSixthValue(int SixthValue);
    public abstract void setSeventhValue(int SeventhValue);

}
