#!/usr/bin/env python3
"""Resolves the app's dependency list (build/dependencies.txt) to a flat, conflict-free set.

Android libraries publish POMs whose dependencies name AARs without a type and pin exact version
ranges, which Maven's resolver cannot reconcile. This script walks the POMs itself (highest
version wins, as Android builds do) and prints one G:A:V:type line per artifact; the pom.xml lists
those, each with all transitive dependencies excluded. Run it again after changing
build/dependencies.txt or build/test-dependencies.txt, and paste its output between the markers in pom.xml (it does so with --write).
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def fetch(g, a, v, ext="pom"):
    p = os.path.join(CACHE, path(g, a, v, ext))
    if not os.path.exists(p):
        try:
            data = urllib.request.urlopen(f"{REPO}/{path(g, a, v, ext)}", timeout=60).read()
        except Exception:
            return None
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, "wb").write(data)
    return p

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for x in parts:
        if x.isdigit():
            out.append((2, int(x), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d", "", x.lower()), 1)
            out.append((rank, 0, x))
    return out

def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

POMS = {}
def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    p = fetch(g, a, v)
    if p is None:
        POMS[key] = None
        return None
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version"))
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
    gid = txt(root, "groupId") or (txt(par, "groupId") if par is not None else g)
    ver = txt(root, "version") or (txt(par, "version") if par is not None else v)
    props.update({"project.version": ver, "project.groupId": gid, "pom.version": ver})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm:
            dg, da, dv = sub(txt(d, "groupId")), sub(txt(d, "artifactId")), sub(txt(d, "version"))
            if txt(d, "scope") == "import" and dv:
                bp = pom(dg, da, dv)
                if bp: mgmt.update(bp["mgmt"])
            elif dv:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de:
            if txt(d, "scope") in ("test", "provided", "system") or txt(d, "optional") == "true":
                continue
            dg, da = sub(txt(d, "groupId")), sub(txt(d, "artifactId"))
            dv = sub(txt(d, "version")) or mgmt.get((dg, da))
            if not dv:
                continue
            dv = dv.strip("[]()").split(",")[0].strip() or dv
            deps.append((dg, da, dv))
    rel = root.find(NS + "distributionManagement/" + NS + "relocation")
    info = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": txt(root, "packaging") or "jar",
            "relocation": (txt(rel, "groupId") or g, txt(rel, "artifactId") or a, txt(rel, "version") or v) if rel is not None else None}
    POMS[key] = info
    return info

def resolve(here, name, skip=()):
    top, pins = [], {}
    for line in open(os.path.join(here, name)):
        line = line.split("#")[0].strip()
        if not line:
            continue
        g, a, v = line.split(":")[:3]
        if line.endswith("!"):
            v = v.rstrip("!"); pins[(g, a)] = v
        top.append((g, a, v))
    chosen = {}
    while True:
        want, seen, queue = {}, set(), list(top)
        while queue:
            g, a, v = queue.pop(0)
            v = pins.get((g, a), v)
            cur = chosen.get((g, a))
            if cur and vkey(cur) > vkey(v):
                v = cur
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            if (g, a) not in want or vkey(want[(g, a)]) < vkey(v):
                want[(g, a)] = v
            info = pom(g, a, v)
            if info is None:
                print(f"# missing: {g}:{a}:{v}", file=sys.stderr)
                continue
            if info["relocation"]:
                queue.append(info["relocation"]); continue
            queue.extend(info["deps"])
        if want == chosen:
            break
        chosen = want
    out = []
    for (g, a), v in sorted(chosen.items()):
        info = pom(g, a, v)
        if info is None or info["relocation"] or (g, a) in skip:
            continue
        pk = info["packaging"]
        if pk == "pom":
            continue
        typ = "aar" if pk == "aar" else "jar"
        if pk not in ("aar", "jar", "bundle"):
            typ = "aar" if fetch(g, a, v, "aar") else "jar"
        out.append(f"{g}:{a}:{v}:{typ}")
    return out

def block(out, scope=""):
    return "\n".join(
        f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        + (f"<type>{t}</type>" if t != "jar" else "") + scope
        + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v, t in (x.split(":") for x in out))

def main():
    here = os.path.dirname(os.path.abspath(__file__))
    out = resolve(here, "dependencies.txt")
    main_ga = {tuple(x.split(":")[:2]) for x in out}
    main_ga.add(("org.jetbrains.kotlinx", "kotlinx-coroutines-core"))  # the same classes as -core-jvm
    test = resolve(here, "test-dependencies.txt", main_ga)
    if "--write" in sys.argv:
        pomf = os.path.join(here, "..", "pom.xml")
        s = open(pomf).read()
        xml = block(out) + "\n" + block(test, "<scope>test</scope>")
        s = re.sub(r"(<!-- flattened:begin -->\n).*?(\s*<!-- flattened:end -->)", lambda m: m.group(1) + xml + m.group(2), s, flags=re.S)
        open(pomf, "w").write(s)
    print("\n".join(out + [x + " (test)" for x in test]))

main()
