package app.theme;

import app.concurrent.ObjectHolder;

public class DefaultObjectHolder implements ObjectHolder {
}
