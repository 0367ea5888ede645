package app.di2;

/**
 * Declares no members and only joins the two listed interfaces.
 */
public abstract class ServiceComponentBase implements qa.c.b_2, ta.a_2 {
}
